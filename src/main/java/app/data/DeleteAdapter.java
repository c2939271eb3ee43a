/*
 * Adapts either a SimpleArrayMap or an ArraySet to one set of indexed operations (clear, read by
 * index and slot, size, lookup, put, remove, replace value) and also supplies fixed SQL delete
 * text, with the int variant choosing the behaviour in both roles. Collection methods cast the
 * delegate according to the variant at call time, so a delegate of the wrong type shows up only as
 * a ClassCastException on first use.
 */
package app.data;

import androidx.appcompat.view.menu.d_2;

import androidx.collection.SimpleArrayMap;
import androidx.collection.ArraySet;

import room.AppDatabase;

// As a collection view, variant 0 wraps a map and any other variant a set.
// As a statement, the variant picks the delete query.
public final class DeleteAdapter extends d_2
{
	public final int variant;
	/**
	 * In the collection role this is the wrapped map or set; the database constructor stores its
	 * owner here instead.
	 */
	public final Object delegate;

	public DeleteAdapter(Object delegate, int variant) {
		this.variant = variant;
		this.delegate = delegate;
	}

	@Override
	public void d() {
		int variant = this.variant;
		Object delegate = this.delegate;
		switch (variant) {
		case 0:
			((SimpleArrayMap) delegate).clear();
			return;
		default:
			((ArraySet) delegate).clear();
			return;
		}
	}

	/**
	 * Slot 0 reads the key at index and any other slot reads the value, while sets ignore slot;
	 * for example, with map {a=1}, e(0,0) is a and e(0,1) is 1.
	 */
	@Override
	public Object e(int index, int slot) {
		int variant = this.variant;
		Object delegate = this.delegate;
		switch (variant) {
		case 0:
			// keys and values are interleaved in one array
			return slot == 0 ? ((SimpleArrayMap) delegate).keyAt(index) : ((SimpleArrayMap) delegate).valueAt(index);
		default:
			return ((ArraySet) delegate).valueAt(index);
		}
	}

	/**
	 * Only the map variant can expose a backing map.
	 */
	@Override
	public SimpleArrayMap f() {
		switch (variant) {
		case 0:
			return (SimpleArrayMap) delegate;
		default:
			throw new UnsupportedOperationException("not a map");
		}
	}

	@Override
	public int g() {
		int variant = this.variant;
		Object delegate = this.delegate;
		switch (variant) {
		case 0:
			return ((SimpleArrayMap) delegate).size();
		default:
			return ((ArraySet) delegate).size();
		}
	}

	@Override
	public int h(Object key) {
		int variant = this.variant;
		Object delegate = this.delegate;
		switch (variant) {
		case 0:
			return ((SimpleArrayMap) delegate).indexOfKey(key);
		default:
			return ((ArraySet) delegate).indexOf(key);
		}
	}

	@Override
	public int i(Object value) {
		int variant = this.variant;
		Object delegate = this.delegate;
		switch (variant) {
		case 0:
			return ((SimpleArrayMap) delegate).__restricted$indexOfValue(value);
		default:
			return ((ArraySet) delegate).indexOf(value);
		}
	}

	/**
	 * Sets keep only the key, so j("x", 5) adds x and drops the 5.
	 */
	@Override
	public void j(Object key, Object value) {
		int variant = this.variant;
		Object delegate = this.delegate;
		switch (variant) {
		case 0:
			{
				((SimpleArrayMap) delegate).put(key, value);
				return;
			}
		default:
			{
				((ArraySet) delegate).add(key);
				return;
			}
		}
	}

	@Override
	public void k(int index) {
		int variant = this.variant;
		Object delegate = this.delegate;
		switch (variant) {
		case 0:
			{
				((SimpleArrayMap) delegate).removeAt(index);
				return;
			}
		default:
			((ArraySet) delegate).removeAt(index);
			return;
		}
	}

	/**
	 * Returns the value that was replaced; sets have no separate values, so they throw.
	 */
	@Override
	public Object l(int index, Object value) {
		switch (variant) {
		case 0:
			return ((SimpleArrayMap) delegate).setValueAt(index, value);
		default:
			throw new UnsupportedOperationException("not a map");
		}
	}

	/**
	 * Variant 1 takes no argument and clears the whole table, while the others bind one parameter.
	 * The numbering differs from InsertAdapter, where remote_notifications_keys is variant 4, not
	 * 3.
	 */
	@Override
	public String m() {
		switch (variant) {
		case 0:
			return "DELETE FROM articles WHERE isFeatured=?";
		case 1:
			return "DELETE FROM broadcasts";
		case 2:
			return "DELETE FROM remote_broadcasts_keys WHERE `key` = ?";
		case 3:
			return "DELETE FROM remote_notifications_keys WHERE `key` = ?";
		default:
			return "DELETE FROM remote_order_keys WHERE `key` = ?";
		}
	}

	public DeleteAdapter(Object owner, AppDatabase database, int variant) {
		super(database);
		this.variant = variant;
		this.delegate = owner;
	}
}
