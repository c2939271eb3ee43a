/*
 * Reads and writes per-item stock entries in a StockData list, matching entries by the id of each
 * entry's item. itemCount returns the first matching entry's count. setItemCount replaces the
 * first match in place or appends the new entry, creating the list when it is null.
 */
package com.braronia.app.core.models;

import items.ItemInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class StockDataKt {
    public static final Long itemCount(StockData stockData, String str) {
        Iterable elements;
        Object next;
        StockElement stockElement = null;
        if (stockData != null && (elements = stockData.getElements()) != null) {
            Iterator iterator2 = elements.iterator();
            while (true) {
                if (iterator2.hasNext()) {
                    next = iterator2.next();
                    ItemInfo item = ((StockElement) next).getItem();
                    // Objects.equals lets a null id match an entry whose item or item id is null.
                    // No match, a null stockData or a null list all return null.
                    if (Objects.equals(item != null ? item.getId() : null, str)) {
                        break;
                    }
                } else {
                    next = null;
                    break;
                }
            }
            stockElement = (StockElement) next;
        }
        if (stockElement != null) {
            return stockElement.getStockCount();
        }
        return null;
    }

    // replaces the element with the same item id, or appends it when none matches
    public static final void setItemCount(StockData stockData, String str, StockElement stockElement) {
        Iterable elements;
        Object next;
        Integer num = null;
        // stockData itself is dereferenced without a check, so it must be non-null. num stays null
        // when the list is null and becomes -1 when nothing matches.
        if ((elements = stockData.getElements()) != null) {
            Iterator iterator2 = elements.iterator();
            int i = 0;
            while (true) {
                if (iterator2.hasNext()) {
                    next = iterator2.next();
                  ItemInfo item = ((StockElement) next).getItem();
                    if (Objects.equals(item != null ? item.getId() : null, str)) {
                        num = i;
                        break;
                    }
                    i++;
                } else {
                   int i2 = -1;
                    num = i2;
                    break;
                }
            }
        }

        // Example: with ids [a, b, c], str b gives index 1, so entry 1 is replaced; str d gives -1
        // and falls through to the append.
        if (num != null && num.intValue() >= 0) {
            List elements2 = stockData.getElements();
            if (elements2 != null) {
                elements2.set(num.intValue(), stockElement);
                return;
            }
            return;
        }
        if (stockData.getElements() == null) {
            stockData.setElements(new ArrayList());
        }
        List elements3 = stockData.getElements();
        if (elements3 != null) {
            elements3.add(stockElement);
        }
    }
}
