@file:JvmName("HomeElementExtensions")

package com.braronia.app.core.models

import app.model.Coupon

/*
 * The Kotlin forms of the home element helpers (their compiled facades, `EnhanceHomeSettingsKt` and
 * `AppHomeElementKt`, are Java here), as the refreshers call them.
 */

/** The discounted items' home element of these settings, if the home has one. */
fun EnhanceHomeSettings?.discountItemsElement(): AppHomeElement<ArrayList<Coupon>>? = EnhanceHomeSettingsKt.discountItemsElement(this)

/** The points balance's home element of these settings, if the home has one. */
fun EnhanceHomeSettings?.balanceElement(): AppHomeElement<Pair<*, *>>? = EnhanceHomeSettingsKt.balanceElement(this)

/** The rewards' home element of these settings, if the home has one. */
fun EnhanceHomeSettings?.rewardsElement(): AppHomeElement<ArrayList<app.model.Discount2>>? = EnhanceHomeSettingsKt.rewardsElement(this)

/** The element's position on the home page (0 without one). */
fun <T> AppHomeElement<T>?.pos(): Int = AppHomeElementKt.pos(this)

/** The featured articles' home element of these settings, if the home has one. */
fun featuredArticlesElement(settings: EnhanceHomeSettings?): AppHomeElement<kotlinx.coroutines.flow.Flow<*>>? = EnhanceHomeSettingsKt.featuredArticlesElement(settings)

/** The more articles' home element of these settings, if the home has one. */
fun EnhanceHomeSettings?.moreArticlesElement(): AppHomeElement<kotlinx.coroutines.flow.Flow<*>>? = EnhanceHomeSettingsKt.moreArticlesElement(this)

/** The featured events' home element of these settings, if the home has one. */
fun EnhanceHomeSettings?.featuredEventsElement(): AppHomeElement<kotlinx.coroutines.flow.Flow<*>>? = EnhanceHomeSettingsKt.featuredEventsElement(this)

/** The tickets' home element of these settings, if the home has one. */
fun EnhanceHomeSettings?.ticketsElement(): AppHomeElement<kotlinx.coroutines.flow.Flow<*>>? = EnhanceHomeSettingsKt.ticketsElement(this)
