package app.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.Tips
import app.result.ErrorResult
import app.result.Result
import app.result.Success
import app.settings.MoneyUtils
import checks.Checks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * [TipViewModel.selectedTipLabel]'s switch on the checkout's [Tips] (what the compiled `CallbackDispatcher` kind 10 makes;
 * that class doesn't build): none when the store takes no tips or the cart is empty, else each suggested percentage (the
 * first four, the store's default put first when it is not one of them) with its amount on the cart's subtotal, lowest
 * first; the default one is selected once the list is out (as the tapped one is, `SelectTipIndexCoroutine`).
 */
class TipOptionsMapper(private val viewModel: TipViewModel) : (Tips?) -> LiveData<Result<List<Pair<Double, Long>>>> {
    override fun invoke(tips: Tips?): LiveData<Result<List<Pair<Double, Long>>>> {
        if (!Checks.isAcceptingTips(tips)) return MutableLiveData(ErrorResult(null))
        val subtotal = viewModel.tipSource.calculateSubtotal()
        if (subtotal <= 0L) return MutableLiveData(ErrorResult(null))
        val default = tips!!.defaultAmount ?: tips.defaultValue?.toDoubleOrNull()
        @Suppress("UNCHECKED_CAST")
        val percents = ArrayList((tips.suggestedTips as List<Double>?).orEmpty().take(4))
        if (default != null && default > 0 && percents.isNotEmpty() && default !in percents) {
            percents[0] = default
        }
        val list = percents.filter { it > 0 }
            .map { Pair(it, MoneyUtils.percentOf(MoneyUtils.toCents(it), subtotal)) }
            .sortedBy { it.first }
        val position = list.indexOfFirst { it.first == default }
        if (position >= 0) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                SelectTipIndexCoroutine(viewModel, position, null).invokeSuspend(Unit)
            }
        }
        return MutableLiveData(Success(list))
    }
}
