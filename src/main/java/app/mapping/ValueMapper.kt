package app.mapping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.CartItem

/**
 * The live-data maps app.cart.ViewModelFactory hands `d_2.o` (switchMap), by kind: 1 the cart's items to their count
 * (the cart view model's itemCount).
 */
class ValueMapper(private val kind: Int) : (Any?) -> LiveData<Any?>? {
    override fun invoke(value: Any?): LiveData<Any?>? = when (kind) {
        1 -> MutableLiveData<Any?>((value as? List<*>)?.sumOf { (it as? CartItem)?.quantity ?: 0 } ?: 0)
        else -> null
    }
}
