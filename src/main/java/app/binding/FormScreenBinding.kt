package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.braronia.app.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The views of two screens under the names their code reads (the binding class is missing):
 * the articles page (layout 2131558481, fragment_gallery.xml: the featured row, the other articles, the swipe refresh,
 * the loading placeholder's stub, the large picture and its container), and the address form (form_address.xml,
 * NewAddressFragment: street, line 2, city, state, zip with their input layouts, the title and the save button).
 */
class FormScreenBinding private constructor(@JvmField val root: View) {
    lateinit var edgeSwipeView: RecyclerView
    lateinit var stateView: RecyclerView
    lateinit var emailField: SwipeRefreshLayout
    lateinit var progressView: ViewStub
    lateinit var expandedImage: ImageView
    lateinit var container: FrameLayout

    /** The view that refreshes the articles page (the swipe refresh), or the address form's save button. */
    lateinit var submitButton: View

    lateinit var tvTitle: TextView
    lateinit var edtAddress: TextInputEditText
    lateinit var edtAddress2: TextInputEditText
    lateinit var edtCity: TextInputEditText
    lateinit var edtState: TextInputEditText
    lateinit var edtZipCode: TextInputEditText
    lateinit var layoutInputAddress: TextInputLayout
    lateinit var layoutInputAddress2: TextInputLayout
    lateinit var layoutInputCity: TextInputLayout
    lateinit var layoutInputState: TextInputLayout
    lateinit var layoutInputZip: TextInputLayout

    /** The ticket sheet's number-of-people page (fragment_number_of_people.xml, NumberOfPeopleFragment). */
    lateinit var nameField: View
    lateinit var captionView: TextView
    lateinit var hintView: TextView
    lateinit var titleView: TextView
    lateinit var btnNext: View
    lateinit var progressPurchase: View
    lateinit var tvError: TextView
    lateinit var layoutTotal: View
    lateinit var totalSeparator: View
    lateinit var layoutInstructions: View
    lateinit var instructionsSeparator: View
    lateinit var edtInstructions: TextInputEditText
    lateinit var extraField: SheetToolbar

    /** The sheet page's top bar: its title, back and close buttons. */
    class SheetToolbar(@JvmField val actionText: TextView, @JvmField val btnBack: View, @JvmField val closeButton: ImageView)

    companion object {
        @JvmStatic
        fun bind(view: View): FormScreenBinding = FormScreenBinding(view as FrameLayout).apply {
            edgeSwipeView = view.findViewById(R.id.edgeSwipeView)
            stateView = view.findViewById(R.id.stateView)
            emailField = view.findViewById(R.id.emailField)
            progressView = view.findViewById(R.id.progressView)
            expandedImage = view.findViewById(R.id.expandedImage)
            container = view.findViewById(R.id.container)
            submitButton = emailField
        }

        /** The ticket sheet's number-of-people page: plus, minus, the count, the total, instructions and the register button. */
        @JvmStatic
        fun inflatePeople(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FormScreenBinding {
            val view = inflater.inflate(R.layout.fragment_number_of_people, parent, attach)
            return FormScreenBinding(view).apply {
                nameField = view.findViewById(R.id.btnPlus)
                submitButton = view.findViewById(R.id.btnMinus)
                captionView = view.findViewById(R.id.tvCount)
                hintView = view.findViewById(R.id.tvTotal)
                titleView = view.findViewById(R.id.tvInstructionsLabel)
                btnNext = view.findViewById(R.id.btnNext)
                progressPurchase = view.findViewById(R.id.progressPurchase)
                tvError = view.findViewById(R.id.tvError)
                layoutTotal = view.findViewById(R.id.layoutTotal)
                totalSeparator = view.findViewById(R.id.totalSeparator)
                layoutInstructions = view.findViewById(R.id.layoutInstructions)
                instructionsSeparator = view.findViewById(R.id.instructionsSeparator)
                edtInstructions = view.findViewById(R.id.edtInstructions)
                extraField = SheetToolbar(view.findViewById(R.id.tvSheetTitle), view.findViewById(R.id.btnSheetBack), view.findViewById(R.id.btnSheetClose))
            }
        }

        /** The address form. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FormScreenBinding {
            val view = inflater.inflate(R.layout.form_address, parent, attach)
            return FormScreenBinding(view).apply {
                tvTitle = view.findViewById(R.id.tvTitle)
                edtAddress = view.findViewById(R.id.edtAddress)
                edtAddress2 = view.findViewById(R.id.edtAddress2)
                edtCity = view.findViewById(R.id.edtCity)
                edtState = view.findViewById(R.id.edtState)
                edtZipCode = view.findViewById(R.id.edtZipCode)
                layoutInputAddress = view.findViewById(R.id.layoutInputAddress)
                layoutInputAddress2 = view.findViewById(R.id.layoutInputAddress2)
                layoutInputCity = view.findViewById(R.id.layoutInputCity)
                layoutInputState = view.findViewById(R.id.layoutInputState)
                layoutInputZip = view.findViewById(R.id.layoutInputZip)
                submitButton = view.findViewById<Button>(R.id.submitButton)
            }
        }
    }
}
