/*
 * Holds the ordered list of home screen elements, and default() builds a new settings object
 * filled with a fixed list of seven.
 */
package com.braronia.app.core.models

class EnhanceHomeSettings {
    var elements: ArrayList<AppHomeElement<*>> = arrayListOf()

    companion object {
        // `default` is a Java keyword, so Java callers reach this method as default_().
        @JvmName("default_")
        fun default(): EnhanceHomeSettings {
            return EnhanceHomeSettings().apply {
                elements = defaultAppHomeElements()
            }
        }

        // A new list is built on every call, so changing one settings object's elements never
        // changes another's. Each entry gets a key string, a title that is null for greeting and
        // balance, and a number from 0 to 6 in list order.
        private fun defaultAppHomeElements(): ArrayList<AppHomeElement<*>> {
            return arrayListOf<AppHomeElement<*>>(
                AppHomeElement<Any>("greeting", null, 0),
                AppHomeElement<Any>("balance", null, 1),
                AppHomeElement<Any>("rewards", "Your Rewards", 2),
                AppHomeElement<Any>("discountedItems", "Discounted Items", 3),
                AppHomeElement<Any>("lastOrder", "Last Order", 4),
                AppHomeElement<Any>("cart", "Complete Your Order", 5),
                AppHomeElement<Any>("featuredArticles", "What's New", 6)
            )
        }
    }
}
