/*
 * Checks the cart's add rules on a CartManager built by StateFactory: each item is parsed from
 * JSON with Gson and added through the suspend addItem, run blocking on the test thread. An item
 * whose modifier group requires a choice is refused with an error naming the group when no choice
 * is given. The same item with the same choices added twice merges into one row with quantity two.
 * Items that share a note but not a uuid stay separate rows.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.CartItem;
import app.model.ModifierGroupEntry;
import app.result.ErrorResult;

/** The cart's rules: an item with a required modifier group is refused without a choice, the same choice twice is one row; different items stay apart. */
@RunWith(RobolectricTestRunner.class)
public class CartManagerTest {
    /**
     * Lenient Gson JSON with single quotes and bare names; price is a string here while the oat
     * modifier's price is a number, and minRequired 1 on g-milk is what makes an empty choice list
     * fail.
     */
    private static final String LATTE = "{uuid:'item-latte',name:'Latte',price:'450',quantity:1,"
        + "modifierGroups:[{uuid:'g-milk',name:'Milk',minRequired:1,modifiers:[{uuid:'m-oat',name:'Oat',price:50}]}]}";

    private static Object add(CartManager cart, ArrayList<ModifierGroupEntry> chosen) throws Exception {
        return add(cart, LATTE, chosen);
    }

    /**
     * A new CartItem is parsed on every call, so merging depends on matching content, not on
     * adding the same object twice.
     */
    private static Object add(CartManager cart, String json, ArrayList<ModifierGroupEntry> chosen) throws Exception {
        CartItem item = new Gson().fromJson(json, CartItem.class);
        // EmptyCoroutineContext keeps the call on the test thread; the result comes back untyped
        // so a test can cast it to ErrorResult.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (kotlin.jvm.functions.Function2) (s, c) -> cart.addItem(item, chosen, true, (Continuation) c));
    }

    /** The cart's start opened the app's database and settings; the next test starts clear of them. */
    @After
    public void clear() {
        if (com.braronia.app.core.data.db.SooDatabase.instance != null) com.braronia.app.core.data.db.SooDatabase.instance.close();
        com.braronia.app.core.data.db.SooDatabase.instance = null;
        app.settings.SettingsManager.instance = null;
    }

    @Test
    public void requiredGroupIsCheckedAndSameChoicesMerge() throws Exception {
        CartManager cart = StateFactory.factory.invoke(RuntimeEnvironment.getApplication());
        Object refused = add(cart, new ArrayList<>());
        assertEquals("Please select at least 1 modifier from Milk", ((ErrorResult) refused).message);
        // A refused add must leave nothing in the cart.
        assertTrue(cart.getItems().isEmpty());

        // The same group with the oat modifier at qty 1, enough to meet minRequired.
        ArrayList<ModifierGroupEntry> oat = new Gson().fromJson("[{uuid:'g-milk',name:'Milk',minRequired:1,modifiers:[{uuid:'m-oat',name:'Oat',price:50,qty:1}]}]",
            new TypeToken<ArrayList<ModifierGroupEntry>>() { }.getType());
        add(cart, oat);
        add(cart, oat);
        assertEquals(1, cart.getItems().size());
        assertEquals(2, cart.getItems().get(0).quantity);
        // Traced: (450 for the latte + 50 for oat) times 2 = 1000.
        assertEquals(1000L, cart.calculateSubtotal());
    }

    /** Two rewards of one discount (its uuid their note) that are different products stay two rows. */
    @Test
    public void differentItemsWithTheSameNoteStayApart() throws Exception {
        CartManager cart = StateFactory.factory.invoke(RuntimeEnvironment.getApplication());
        // Both carry the note discount-1 but differ in uuid, so they must not merge.
        add(cart, "{uuid:'item-cookie',name:'Cookie',price:'0',quantity:1,customNote:'discount-1'}", new ArrayList<>());
        add(cart, "{uuid:'item-muffin',name:'Muffin',price:'0',quantity:1,customNote:'discount-1'}", new ArrayList<>());
        assertEquals(2, cart.getItems().size());
    }
}
