package app.data;

import androidx.appcompat.view.menu.d_2;

import collection.IndexedArrayMap;
import collection.IndexedArraySet;

import database.AppDatabase;

// As a collection view, variant 0 wraps a map and any other variant a set.
// As a statement, the variant picks the delete query.
public final class DeleteAdapter extends d_2
{
	public final int variant;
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
			((IndexedArrayMap) delegate).clear();
			return;
		default:
			((IndexedArraySet) delegate).clear();
			return;
		}
	}

	@Override
	public Object e(int index, int slot) {
		int variant = this.variant;
		Object delegate = this.delegate;
		switch (variant) {
		case 0:
			// keys and values are interleaved in one array
			return ((IndexedArrayMap) delegate).array[(index << 1) + slot];
		default:
			return ((IndexedArraySet) delegate).array[index];
		}
	}

	@Override
	public IndexedArrayMap f() {
		switch (variant) {
		case 0:
			return (IndexedArrayMap) delegate;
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
			return ((IndexedArrayMap) delegate).size;
		default:
			return ((IndexedArraySet) delegate).size;
		}
	}

	@Override
	public int h(Object key) {
		int variant = this.variant;
		Object delegate = this.delegate;
		switch (variant) {
		case 0:
			return ((IndexedArrayMap) delegate).indexOfKey(key);
		default:
			return ((IndexedArraySet) delegate).indexOf(key);
		}
	}

	@Override
	public int i(Object value) {
		int variant = this.variant;
		Object delegate = this.delegate;
		switch (variant) {
		case 0:
			return ((IndexedArrayMap) delegate).indexOfValue(value);
		default:
			return ((IndexedArraySet) delegate).indexOf(value);
		}
	}

	@Override
	public void j(Object key, Object value) {
		int variant = this.variant;
		Object delegate = this.delegate;
		switch (variant) {
		case 0:
			{
				((IndexedArrayMap) delegate).put(key, value);
				return;
			}
		default:
			{
				((IndexedArraySet) delegate).add(key);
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
				((IndexedArrayMap) delegate).removeAt(index);
				return;
			}
		default:
			((IndexedArraySet) delegate).removeAt(index);
			return;
		}
	}

	@Override
	public Object l(int index, Object value) {
		switch (variant) {
		case 0:
			return ((IndexedArrayMap) delegate).setValueAt(index, value);
		default:
			throw new UnsupportedOperationException("not a map");
		}
	}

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
		this.variant = variant;
		this.delegate = owner;
		super(database);
	}
}
