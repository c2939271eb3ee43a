package factories

import androidx.fragment.app.Fragment

/** [app.viewmodel.FragmentViewModelFactory] under the name ProviderThunk (kinds 19, 20, 25, 26) makes it by. */
class FragmentViewModelFactory(fragment: Fragment) : app.viewmodel.FragmentViewModelFactory(fragment)
