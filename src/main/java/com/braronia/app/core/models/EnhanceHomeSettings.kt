package com.braronia.app.core.models

class EnhanceHomeSettings {
    var elements: ArrayList<AppHomeElement<*>> = arrayListOf()

    companion object {
        fun default(): EnhanceHomeSettings {
            return EnhanceHomeSettings().apply {
                elements = defaultAppHomeElements()
            }
        }

        private fun defaultAppHomeElements(): ArrayList<AppHomeElement<*>> {
            return arrayListOf<AppHomeElement<*>>(
                AppHomeElement("greeting", null, 0),
                AppHomeElement("balance", null, 1),
                AppHomeElement("rewards", "Your Rewards", 2),
                AppHomeElement("discountedItems", "Discounted Items", 3),
                AppHomeElement("lastOrder", "Last Order", 4),
                AppHomeElement("cart", "Complete Your Order", 5),
                AppHomeElement("featuredArticles", "What's New", 6)
            )
        }
    }
}
