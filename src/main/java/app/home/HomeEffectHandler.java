/*
 * Maps emitted values to work for a CartViewModel owner. The caseIndex fixed at construction
 * decides how the value is unpacked: a Pair, a Triple, a single Resource, or a User. The parts and
 * the owner are then put into a matching block object, which is passed to c_2.z, and that call's
 * result is returned. Each case expects one input shape, so the caller must pair each index with a
 * source of the right type.
 */
package app.home;

import com.bumptech.glide.c_2;
import com.braronia.app.core.models.User;

import kotlin.Pair;
import kotlin.Triple;
import app.resource.Resource;
import app.event.Event;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeEffectHandler implements Function1 {
    public final int caseIndex;
    /**
     * Passed into every block built here, and checked non-null before each use.
     */
    public final CartViewModel owner;

    public HomeEffectHandler(CartViewModel homeViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        CartViewModel homeViewModel = this.owner;
        switch (caseIndex) {
            case 0: {
                // The casts in each case require the value's type to match: a Pair for cases 0–3,
                // 5 and 9, a Triple for 4, a Resource for 6–8, and a User for the default. Any
                // other type throws ClassCastException.
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
                Resource first = (Resource) pair.getFirst();
                Resource second = (Resource) pair.getSecond();
                return c_2.z(new FirstResourcePairBlock(first, second, homeViewModel, null));
            }
            case 1: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
                Resource first = (Resource) pair.getFirst();
                Resource second = (Resource) pair.getSecond();
                return c_2.z(new SecondResourcePairBlock(first, second, homeViewModel, null));
            }
            case 2: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
                User user = (User) pair.getFirst();
                Resource second = (Resource) pair.getSecond();
                // The Resource goes before the User in this constructor, the reverse of their
                // order in the Pair.
                return c_2.z(new FirstUserResourceBlock(second, user, homeViewModel, null));
            }
            case 3: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
                Resource first = (Resource) pair.getFirst();
                Event event = (Event) pair.getSecond();
                return c_2.z(new ResourceEventBlock(first, event, homeViewModel, null));
            }
            case 4: {
                Triple triple = (Triple) obj;
                Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
                User user = (User) triple.getFirst();
                Resource second = (Resource) triple.getSecond();
                Resource third = (Resource) triple.getThird();
                // The Triple's parts go in as second, first, third, so the block receives the two
                // Resources around the User.
                return c_2.z(new UserResourcesBlock(second, user, third, homeViewModel, null));
            }
            case 5: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
                Resource first = (Resource) pair.getFirst();
                // Only the Pair's first Resource is passed on; its second element is not read.
                return c_2.z(new SingleResourceBlock(first, homeViewModel, null));
            }
            case 6: {
                Resource homeSettings = (Resource) obj;
                Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
                // Only cases 6–8 null-check the incoming Resource itself, and they reject a null
                // homeSettings before building the block.
                Intrinsics.checkNotNullParameter(homeSettings, "homeSettings");
                return c_2.z(new FirstHomeSettingsBlock(homeSettings, homeViewModel, null));
            }
            case 7: {
                Resource homeSettings = (Resource) obj;
                Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
                Intrinsics.checkNotNullParameter(homeSettings, "homeSettings");
                return c_2.z(new SecondHomeSettingsBlock(homeSettings, homeViewModel, null));
            }
            case 8: {
                Resource homeSettings = (Resource) obj;
                Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
                Intrinsics.checkNotNullParameter(homeSettings, "homeSettings");
                return c_2.z(new ThirdHomeSettingsBlock(homeSettings, homeViewModel, null));
            }
            case 9: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
                User user = (User) pair.getFirst();
                Resource second = (Resource) pair.getSecond();
                return c_2.z(new SecondUserResourceBlock(second, user, homeViewModel, null));
            }
            // Any caseIndex other than 0–9 lands here.
            default: {
                User user = (User) obj;
                Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
                // The block is built from the owner alone; the value is still cast to User, so a
                // non-User argument throws ClassCastException.
                return c_2.z(new UserChangeBlock(homeViewModel, null));
            }
        }
    }
}
