/*
 * Builds a bottom sheet that lists the order's title, creation time, order type and payment method
 * as plain text lines. onCreateView fills a vertical LinearLayout before calling the base class,
 * and contentView hands that layout back. The order must be set before the view is made.
 */
package app.order.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import com.braronia.app.core.models.FullOrder

/**
 * The order detail's info sheet (OrderClickHandler 0 hands it the order; its class and layout are missing): the order's
 * number, date, type and payment method.
 */
class OrderInfoDialog : BaseBottomSheetFragment() {
    @JvmField
    var order: FullOrder? = null

    private var content: LinearLayout? = null

    override val state: SettingsViewModel? get() = null

    override val contentView: View? get() = content

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        content = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            val order = order
            // Null or empty values are skipped, so a null order gives an empty sheet.
            for (line in listOf(order?.title, order?.createdAt, order?.orderType, order?.getPaymentMethodStr())) {
                if (!line.isNullOrEmpty()) addView(TextView(context).apply { text = line })
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun showDialog(manager: FragmentManager) = showOnce(manager)
}
