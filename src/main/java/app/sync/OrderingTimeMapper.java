/*
 * Three mapping functions over OrderingTimeViewModel state, chosen by kind and paired in the view
 * model's constructor with dayTimesMap, selectedDay and storeOpen. Kind 0 turns the day-to-times
 * map into a date-ordered list of day labels and sets selectedDay. Kind 1 turns a selected-day
 * event into that day's times, drops a single placeholder entry and sets selectedTime. Any other
 * kind returns either a fixed false LiveData or the view model's deliveryAvailable, based on the
 * store-open event. Kinds 0 and 1 write LiveData as a side effect as well as returning a new
 * LiveData.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import app.event.Event;
import app.util2.AppUtils;

public final class OrderingTimeMapper implements kotlin.jvm.functions.Function1 {

    public final OrderingTimeViewModel viewModel;
    /**
     * 0, 1 or any other value; it picks the branch in invoke.
     */
    public final int kind;

    public OrderingTimeMapper(OrderingTimeViewModel orderingTimeViewModel, int i) {
        this.kind = i;
        this.viewModel = orderingTimeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        OrderingTimeViewModel orderingTimeViewModel = this.viewModel;
        switch (i) {
            case 0:
                HashMap hashMap = (HashMap) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderingTimeViewModel, "this$0");
                // A null or empty map returns a LiveData holding null, and selectedDay is left
                // unchanged.
                if (hashMap != null && !hashMap.isEmpty()) {
                    // First element of the stored opening times, used below as the day to
                    // preselect.
                    String str = (String) orderingTimeViewModel.repository.getOpeningTimes().getFirst();
                    Set keySet = hashMap.keySet();
                    ArrayList arrayList = new ArrayList();
                    // Keys other than "Today" are parsed with this pattern, e.g. "Mon, Jan 05".
                    // The US locale makes English day and month names parse whatever the device
                    // locale is.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, MMM dd", Locale.US);
                    ArrayList arrayList2 = new ArrayList();
                    Calendar calendar = Calendar.getInstance();
                    if (keySet != null) {
                        Iterator it = keySet.iterator();
                        while (it.hasNext()) {
                            String str2 = (String) it.next();
                            // The "Today" key, matched ignoring case, is not parsed; it is put
                            // back at the front further down.
                            if (!kotlin.text.StringsKt.equals(str2, "Today", true)) {
                                try {
                                    Date parse = simpleDateFormat.parse(str2);
                                    Calendar calendar2 = Calendar.getInstance();
                                    if (parse != null) {
                                        calendar2.setTime(parse);
                                    }
                                    // The pattern has no year, so a parsed date falls in 1970. The
                                    // current year is set instead, and a date that is then earlier
                                    // than now moves to next year. For example, with now in late
                                    // December, "Fri, Jan 02" becomes January 2 of the coming year
                                    // and sorts after the December dates.
                                    calendar2.set(1, calendar.get(1));
                                    if (calendar2.getTime().before(calendar.getTime())) {
                                        calendar2.set(1, calendar.get(1) + 1);
                                    }
                                    arrayList2.add(calendar2.getTime());
                                } catch (Exception e) {
                                    timber.log.Timber.Forest.e(e);
                                }
                            }
                        }
                    }
                    // Sorted in date order; with the year step above, dates after New Year stay
                    // after December ones.
                    if (arrayList2.size() > 1) {
                        kotlin.collections.CollectionsKt.sortWith(arrayList2, (a, b) -> kotlin.comparisons.ComparisonsKt.compareValues((Date) a, (Date) b));
                    }
                    Iterator it2 = arrayList2.iterator();
                    int i2 = 0;
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // i2 always equals the current list size, so this appends. Labels are
                        // formatted with the same pattern, so they take the same shape as the
                        // keys.
                        arrayList.add(i2, simpleDateFormat.format((Date) next));
                        i2 = i3;
                    }
                    // The single "Today" key, or null when there is none or more than one.
                    String str3 = null;
                    if (keySet != null) {
                        Iterator it3 = keySet.iterator();
                        String str4 = null;
                        boolean found = false;
                        while (true) {
                            if (it3.hasNext()) {
                                Object next2 = it3.next();
                                if (kotlin.text.StringsKt.equals((String) next2, "Today", true)) {
                                    if (found) {
                                        break;
                                    }
                                    str4 = (String) next2;
                                    found = true;
                                }
                            } else {
                                if (found) {
                                    str3 = str4;
                                }
                                break;
                            }
                        }
                    }
                    // "Today" goes to index 0 only when exactly one key matches it ignoring case;
                    // the literal "Today" is inserted, not the key's own casing.
                    if (str3 != null) {
                        arrayList.add(0, "Today");
                    }
                    // The stored day is preselected when present. indexOf gives -1 when it is
                    // absent or null, and the clamp below turns that into 0. Example: with
                    // ["Today", "Mon, Jan 05"] and stored "Mon, Jan 05", index 1 is chosen.
                    int indexOf = AppUtils.isNotNullOrEmpty(arrayList) ? arrayList.indexOf(str) : 0;
                    // If every key failed to parse and there was no Today, the list is empty,
                    // selectedDay is not set, and an empty list is returned.
                    if (arrayList.size() > 0) {
                        orderingTimeViewModel.selectedDay.setValue(new Event(arrayList.get(indexOf < 0 ? 0 : indexOf)));
                    }
                    return new MutableLiveData(arrayList);
                }
                return new MutableLiveData(null);

            case 1:
                Event event2 = (Event) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderingTimeViewModel, "this$0");
                // A null event or an empty day clears selectedTime with an empty-string event and
                // returns a LiveData holding null.
                String str5 = event2 != null ? (String) event2.content : null;
                MutableLiveData selectedTime = orderingTimeViewModel.selectedTime;
                if (str5 == null || str5.length() == 0) {
                    selectedTime.setValue(new Event(""));
                    return new MutableLiveData(null);
                }
                // Second element of the stored opening times, the earlier chosen time.
                String str6 = (String) orderingTimeViewModel.repository.getOpeningTimes().getSecond();
                ArrayList arrayList3 = new ArrayList();
                HashMap hashMap2 = (HashMap) orderingTimeViewModel.dayTimesMap.getValue();
                ArrayList dayTimes;
                // Times come from the current dayTimesMap value, and a missing map or day key
                // gives an empty list. The list is taken from the map itself, so the removal below
                // edits the stored list.
                ArrayList arrayList4 = (hashMap2 == null || (dayTimes = (ArrayList) hashMap2.get(event2 != null ? (String) event2.content : null)) == null) ? new ArrayList() : dayTimes;
                // The single placeholder entry, or null when there is none or more than one.
                Iterator it4 = arrayList4.iterator();
                Object obj2 = null;
                Object candidate = null;
                boolean z2 = false;
                while (true) {
                    if (it4.hasNext()) {
                        Object next3 = it4.next();
                        String str7 = (String) next3;
                        // An entry counts as the placeholder when it contains "select" or "time",
                        // ignoring case. If two or more entries match, none is removed.
                        if (kotlin.text.StringsKt.contains(str7, "select", true) || kotlin.text.StringsKt.contains(str7, "time", true)) {
                            if (z2) {
                                break;
                            }
                            candidate = next3;
                            z2 = true;
                        }
                    } else {
                        if (z2) {
                            obj2 = candidate;
                        }
                        break;
                    }
                }
                String str8 = (String) obj2;
                if (str8 != null) {
                    arrayList4.remove(str8);
                }
                // The stored time is restored as the selection whenever it is non-empty, even if
                // it is not among this day's times.
                if (AppUtils.isNonEmpty(str6)) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(str6);
                    selectedTime.setValue(new Event(str6));
                }
                // A new list is returned, so later changes to it do not reach the map's list.
                arrayList3.addAll(arrayList4);
                return new MutableLiveData(arrayList3);

            default:
                Event event3 = (Event) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderingTimeViewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event3, "storeOpenEvent");
                // A store-open event holding true gives a fixed false LiveData. Otherwise the
                // caller gets deliveryAvailable itself, not a snapshot of it.
                if (kotlin.jvm.internal.Intrinsics.areEqual(event3.content, Boolean.TRUE)) {
                    return new MutableLiveData(Boolean.FALSE);
                }
                return orderingTimeViewModel.deliveryAvailable;
        }
    }
}
