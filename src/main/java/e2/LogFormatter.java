/*
 * Static helpers that write a flag and then a value into a Parcel, fold values into hash codes and
 * join log text. Each typed writer has one body, and several other names call it unchanged, so
 * every name writes the same bytes. For a collection, writeCollection writes the header and
 * returns an iterator, the caller writes each element, and a reader loops with addFromParcel.
 */
package e2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import text.LayoutInflaters;

/**
 * R8 outlines of the app's Parcelable writers and log messages, under one name for all their callers.
 * A nullable value is written as a present flag (the caller writes 0 for null) and then the value.
 */
public final class LogFormatter {
    /**
     * No instances; every member is static.
     */
    private LogFormatter() {
    }

    public static void writeBoolean(Parcel dest, int present, boolean value) {
        // The flag goes first so a reader can check it before the value; reads must follow the
        // same order.
        dest.writeInt(present);
        // Stored as an int: with present 1 and value true, the parcel gets the ints 1 and 1; false
        // writes 0.
        dest.writeInt(value ? 1 : 0);
    }

    /**
     * These names only forward to writeBoolean, so they write the same two ints.
     */
    public static void writeFlaggedBoolean(Parcel dest, int present, boolean value) { writeBoolean(dest, present, value); }
    public static void writeFlagAndBoolean(Parcel dest, int present, boolean value) { writeBoolean(dest, present, value); }
    public static void writePresentBoolean(Parcel dest, int present, boolean value) { writeBoolean(dest, present, value); }
    public static void writeIntAndBoolean(Parcel dest, int present, boolean value) { writeBoolean(dest, present, value); }

    public static void writeInteger(Parcel dest, int present, int value) {
        dest.writeInt(present);
        dest.writeInt(value);
    }

    public static void writeFlaggedInt(Parcel dest, int present, int value) { writeInteger(dest, present, value); }
    public static void writeFlagAndInt(Parcel dest, int present, int value) { writeInteger(dest, present, value); }
    public static void writePresentInt(Parcel dest, int present, int value) { writeInteger(dest, present, value); }

    public static void writeLong(Parcel dest, int present, long value) {
        dest.writeInt(present);
        // Unlike the int writers, the value takes a long slot after the int flag.
        dest.writeLong(value);
    }

    public static void writeFlaggedLong(Parcel dest, int present, long value) { writeLong(dest, present, value); }
    public static void writeFlagAndLong(Parcel dest, int present, long value) { writeLong(dest, present, value); }
    public static void writePresentLong(Parcel dest, int present, long value) { writeLong(dest, present, value); }

    /** Writes the present flag and the size; the caller writes the elements from the returned iterator. */
    public static Iterator writeCollection(Parcel dest, int present, Collection collection) {
        dest.writeInt(present);
        // The size comes before the elements so a reader knows how many to read; the caller must
        // then write exactly that many.
        dest.writeInt(collection.size());
        return collection.iterator();
    }

    public static Iterator writeFlagAndSize(Parcel dest, int present, Collection collection) { return writeCollection(dest, present, collection); }
    public static Iterator writePresentList(Parcel dest, int present, Collection collection) { return writeCollection(dest, present, collection); }
    public static Iterator writeListHeader(Parcel dest, int present, Collection collection) { return writeCollection(dest, present, collection); }
    public static Iterator writeFlaggedListSize(Parcel dest, int present, Collection collection) { return writeCollection(dest, present, collection); }

    /** Reads one element into the list and returns the next loop index. */
    public static int addFromParcel(Parcelable.Creator creator, Parcel parcel, List list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        // Index 0 with step 1 returns 1, so the caller's loop advances by step after each element.
        return index + step;
    }

    public static int addHashCode(Object value, int hash, int multiplier) {
        // Null adds 0: with hash 5 and multiplier 31, a null gives 155 and a value hashing to 2
        // gives 217.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String format(Object... parts) { return LayoutInflaters.concat(parts); }
    public static String concat(Object... parts) { return LayoutInflaters.concat(parts); }
    public static String append(Object... parts) { return LayoutInflaters.concat(parts); }
    public static String p(Object... parts) { return LayoutInflaters.concat(parts); }
    public static String withFlag(Object... parts) { return LayoutInflaters.concat(parts); }
    public static String buildConnectionLog(Object... parts) { return LayoutInflaters.concat(parts); }

    public static StringBuilder newBuilder(Object... parts) {
        // A new builder seeded with the joined parts, for callers that append more.
        return new StringBuilder(LayoutInflaters.concat(parts));
    }

    public static StringBuilder concatBuilder(Object... parts) { return newBuilder(parts); }

    public static String appendBoolean(StringBuilder builder, boolean value, String suffix) {
        // Appends to the caller's own builder: text "a=" with true and "," returns "a=true,".
        return builder.append(value).append(suffix).toString();
    }
}
