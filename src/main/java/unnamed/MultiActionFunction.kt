package unnamed

import android.view.View
import app.dashboard.TipAdapter
import app.result.Success
import com.braronia.app.checkout.summary.SummaryFragment

/**
 * A function class that R8 merged (missing); [kind] picks the body. Only the kind whose caller builds is here: 1, the
 * summary step's tips (SummaryFragment on TipViewModel.selectedTipLabel): the list into the adapter, shown with the tip
 * field when the store takes tips, hidden when it doesn't.
 */
class MultiActionFunction(private val receiver: Any?, private val kind: Int, private val first: Any?, private val second: Any?) :
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        1 -> {
            val fragment = receiver as SummaryFragment
            val tips = ((value as? Success<*>)?.data as? List<*>).orEmpty()
            (first as TipAdapter).setTips(ArrayList(tips))
            val visibility = if (tips.isEmpty()) View.GONE else View.VISIBLE
            fragment.binding!!.tipsRecycler.visibility = visibility
            fragment.binding!!.edtTip.visibility = visibility
        }
        else -> throw IllegalStateException("function kind $kind is not built")
    }
}
