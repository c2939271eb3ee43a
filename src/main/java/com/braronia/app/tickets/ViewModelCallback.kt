package com.braronia.app.tickets

import android.view.View
import app.tickets.checkout.PointsViewModel

/**
 * The ticket checkout's observer of the points' view model (kind 5: PointsViewModel.pointsTotal): the customer's points,
 * as the points row shows them; the row's redeem button only while there are points to use.
 */
class ViewModelCallback(private val kind: Int, private val fragment: TicketCheckoutFragment, private val viewModel: PointsViewModel) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val row = fragment.binding?.includePoints ?: return null
        row.titleView.text = value as String?
        row.btnRedeem.visibility = if (viewModel.pointsBalanceValue > 0) View.VISIBLE else View.GONE
        return null
    }
}
