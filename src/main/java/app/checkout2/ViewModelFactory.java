/*
 * Creates view models for the activity or fragment given to the constructor. Each of the seven
 * constructors pairs one owner type with a fixed kind from 0 to 6, and e switches on that kind to
 * build the model. Kinds 0 to 3 produce a NotificationsViewModel backed by a UserRepository. Kind
 * 4 produces an OrdersViewModel backed by an OrderRepository. Kinds 5 and 6 produce a
 * UserInfoViewModel without the SavedStateHandle. The returned type depends only on kind;
 * modelClass is null-checked but never compared.
 */
package app.checkout2;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import com.braronia.app.main.MainActivity;

import app.repository.OrderRepository;
import app.repository.UserRepository;
import app.notifications.NotificationsViewModel;
import app.notifications.NotificationsTabFragment;
import app.notifications.NotificationsFragment;
import app.order.checkout.OrdersViewModel;
import app.order.checkout.OrdersFragment;
import app.home2.HomeFragment;
import app.userinfo.UserInfoFragment;
import app.userinfo.UserInfoEditFragment;
import app.userinfo.UserInfoViewModel;
import kotlin.jvm.internal.Intrinsics;

// ViewModel factory for MainActivity and several fragments; kind selects the owner type.
public final class ViewModelFactory extends androidx.lifecycle.a {
    /**
     * Written only by the constructors, with values 0 to 6; the default branch of e covers kind 6.
     */
    public final int kind;
    /**
     * Cast in e to the type its constructor accepted, so owner and kind always agree.
     */
    public final Object owner;

    @Override
    public final ViewModel e(String key, Class modelClass, SavedStateHandle handle) {
        switch(kind) {
            case 0:
                Object object = this.owner;
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                Intrinsics.checkNotNullParameter(handle, "handle");

                MainActivity mainActivity = (MainActivity) object;
                // For the activity owner, the activity itself serves as the Context for
                // UserRepository.
                final Application application = mainActivity.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                final UserRepository userRepository = new UserRepository(mainActivity);

                return new NotificationsViewModel(application, userRepository, handle);
            case 1:
                Object object1 = this.owner;
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                Intrinsics.checkNotNullParameter(handle, "handle");

                androidx.fragment.app.Fragment fragment = (NotificationsTabFragment) object1;
                // requireActivity and requireContext throw IllegalStateException when the fragment
                // is not attached, so the factory must run while its fragment is attached.
                final Application application1 = fragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application1, "getApplication(...)");
                final Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                final UserRepository userRepository1 = new UserRepository(context);

                return new NotificationsViewModel(application1, userRepository1, handle);
            case 2:
                Object object2 = this.owner;
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                Intrinsics.checkNotNullParameter(handle, "handle");

                androidx.fragment.app.Fragment fragment2 = (NotificationsFragment) object2;
                final Application application2 = fragment2.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application2, "getApplication(...)");
                final Context context1 = fragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(context1, "requireContext(...)");
                final UserRepository userRepository2 = new UserRepository(context1);

                return new NotificationsViewModel(application2, userRepository2, handle);
            case 3:
                Object object3 = this.owner;
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                Intrinsics.checkNotNullParameter(handle, "handle");

                // HomeFragment also receives a NotificationsViewModel, built the same way as the
                // two notification screens.
                androidx.fragment.app.Fragment fragment3 = (HomeFragment) object3;
                final Application application3 = fragment3.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application3, "getApplication(...)");
                final Context context2 = fragment3.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                final UserRepository userRepository3 = new UserRepository(context2);

                return new NotificationsViewModel(application3, userRepository3, handle);
            case 4:
                Object object4 = this.owner;
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                Intrinsics.checkNotNullParameter(handle, "handle");

                androidx.fragment.app.Fragment fragment4 = (OrdersFragment) object4;
                final Application application4 = fragment4.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application4, "getApplication(...)");
                final Context context3 = fragment4.requireContext();
                Intrinsics.checkNotNullExpressionValue(context3, "requireContext(...)");
                // Orders use OrderRepository instead of UserRepository, and still receive the
                // SavedStateHandle.
                final OrderRepository orderRepository = new OrderRepository(context3);

                return new OrdersViewModel(application4, orderRepository, handle);
            case 5:
                Object object5 = this.owner;
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                Intrinsics.checkNotNullParameter(handle, "handle");

                androidx.fragment.app.Fragment fragment5 = (UserInfoFragment) object5;
                final Application application5 = fragment5.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application5, "getApplication(...)");
                final Context context4 = fragment5.requireContext();
                Intrinsics.checkNotNullExpressionValue(context4, "requireContext(...)");
                final UserRepository userRepository4 = new UserRepository(context4);

                // No SavedStateHandle is passed, so this model cannot restore state through it.
                return new UserInfoViewModel(application5, userRepository4);
            default:
                Object object6 = this.owner;
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                Intrinsics.checkNotNullParameter(handle, "handle");

                androidx.fragment.app.Fragment fragment6 = (UserInfoEditFragment) object6;
                final Application application6 = fragment6.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application6, "getApplication(...)");
                final Context context5 = fragment6.requireContext();
                Intrinsics.checkNotNullExpressionValue(context5, "requireContext(...)");
                final UserRepository userRepository5 = new UserRepository(context5);

                return new UserInfoViewModel(application6, userRepository5);
        }
    }

    /**
     * The owner is passed to the base constructor and kept for the casts in e; kind 0 routes it to
     * the MainActivity branch.
     */
    public ViewModelFactory(MainActivity mainActivity) {
        super(mainActivity);
        this.kind = 0;
        this.owner = mainActivity;
    }

    /**
     * The notifications tab fragment maps to kind 1.
     */
    public ViewModelFactory(NotificationsTabFragment fragment) {
        super(fragment);
        this.kind = 1;
        this.owner = fragment;
    }

    public ViewModelFactory(NotificationsFragment fragment) {
        super(fragment);
        this.kind = 2;
        this.owner = fragment;
    }

    /**
     * The home fragment maps to kind 3 and is cast to HomeFragment in e.
     */
    public ViewModelFactory(HomeFragment fragment) {
        super(fragment);
        this.kind = 3;
        this.owner = fragment;
    }

    public ViewModelFactory(OrdersFragment fragment) {
        super(fragment);
        this.kind = 4;
        this.owner = fragment;
    }

    public ViewModelFactory(UserInfoFragment fragment) {
        super(fragment);
        this.kind = 5;
        this.owner = fragment;
    }

    /**
     * The edit screen maps to kind 6, which e handles in its default branch.
     */
    public ViewModelFactory(UserInfoEditFragment fragment) {
        super(fragment);
        this.kind = 6;
        this.owner = fragment;
    }
}
