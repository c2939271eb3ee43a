package app.location.ui

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.braronia.app.R

/** The host activity's toolbar (MainActivity's R.id.toolbar), whose title a page sets. */
fun Fragment.toolbar(): Toolbar = requireActivity().findViewById<Toolbar>(R.id.toolbar)
