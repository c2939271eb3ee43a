package extensions

import app.model.Tips
import checks.Checks

/** Whether the store takes tips ([Checks.isAcceptingTips]); CallbackDispatcher kind 10. */
fun isTipEnabled(tips: Tips?): Boolean = Checks.isAcceptingTips(tips)

/** The store's suggested tip percentages ([Tips.getSuggestedTips]), a list of its own; CallbackDispatcher kind 10. */
@Suppress("UNCHECKED_CAST")
fun tipOptions(tips: Tips?): MutableList<Double> = ArrayList((tips?.suggestedTips as List<Double>?).orEmpty())
