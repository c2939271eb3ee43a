/*
 * Touch listener that hides the soft keyboard whenever a view under focusRoot holds focus, getting
 * the input service from the owning fragment's activity.
 */
package app.base

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

class HideKeyboardTouchListener(val focusRoot: View?, val owner: BaseBottomSheetFragment) :
    View.OnTouchListener {
    override fun onTouch(cache: View?, event: MotionEvent?): Boolean {
        val focusedChild = focusRoot?.findFocus()
        if (focusedChild != null) {
            val imm =
                owner.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(focusedChild.windowToken, 0)
        }
        // Returning false leaves the touch unconsumed, so the touched view still handles it.
        return false
    }
}
