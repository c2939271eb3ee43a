/*
 * Rebuilds a past order as cart entries for the current store. It publishes loading, then stops
 * with an error when the order has no location, when the store's load step fails, or when the
 * order belongs to another location. Otherwise each line item is checked against the menu: skipped
 * items add a line to a reason text, and kept items map to their regrouped modifier groups. The
 * result goes to resource once, as ERROR when nothing was kept or as SUCCESS carrying the map, and
 * OrderLocationCoroutine runs this from a coroutine scope.
 */
package app.order.checkout

import logging.AppLogger

import com.braronia.app.R



import app.resource.ResourceStatus
import app.resource.Resource
import app.model.CartItem
import app.model.ModifierGroupEntry
import app.util2.isNonEmpty
import com.google.gson.Gson
import com.braronia.app.core.models.FullOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OrderDetailViewModel.loadOrderLocation(
    order: FullOrder?,
    persistCart: Boolean
) {
    val orderLocationId = order?.locationId
    // Loading is published before any check, and every path below ends by setting resource again.
    resource.setValue(Resource.loading())
    val location = repository.getCurrentLocation()
    AppLogger.debug("order location Id $orderLocationId")
    AppLogger.debug("current location Id ${location?.uuid}")
    if (orderLocationId.isNullOrEmpty()) {
        resource.setValue(
            Resource(
                status = ResourceStatus.ERROR,
                message = context.getString(R.string.alert_fetch_order_failed_description)
            )
        )
        return
    }
    // A null current location never equals the non-empty order id, so it takes the
    // different-location branch.
    if (location?.uuid == orderLocationId) {
        val loadResult = withContext(Dispatchers.IO) {
            orderLoadCoroutine()
        }
        if (!loadResult.isSuccessful()) {
            val loadMessage = loadResult.message
            resource.setValue(
                Resource(
                    status = ResourceStatus.ERROR,
                    message = if (loadMessage.isNullOrEmpty()) {
                        // Falls back to the stock message only when the load result carries no
                        // text of its own.
                        context.getString(R.string.no_possible_stock)
                    } else {
                        loadMessage
                    }
                )
            )
            return
        }
    } else {
        val orderLocation = withContext(Dispatchers.IO) {
            repository.locationByUuidQuery(orderLocationId)
        }
        resource.setValue(
            Resource(
                status = ResourceStatus.ERROR,
                message = String.format(
                    context.getString(R.string.different_location_order_description),
                    orderLocation?.name,
                    location?.name
                )
            )
        )
        return
    }
    // Lines without an item id are dropped, and each remaining line has its modifier list replaced
    // in place by the result of filterModifiers.
    val lineItems = getLineItems(order).filter {
        !it.item?.id.isNullOrEmpty()
    }.map { item ->
        val filteredModifiers = filterModifiers(item.modifiers?.elements)
        item.modifiers?.elements = filteredModifiers
        item
    }
    val reasonStringBuilder = java.lang.StringBuilder()
    val finalHashMap = HashMap<CartItem, ArrayList<ModifierGroupEntry>>()
    lineItems.forEach { lineItem ->
        val itemId = lineItem.item?.id
        // When the fetch fails or returns no item, the line adds its error to the reasons, or is
        // skipped silently if that error is empty.
        val (status, cartItem1, error) = repository.fetchMenuSettings(itemId)
        if (status == ResourceStatus.SUCCESS && cartItem1 != null) {
            val isAvailable = repository.isMenuAvailable(cartItem1)
            val isInRules = itemRules.isOutOfStock(cartItem1.uuid)
            // Stock rules and the forced flag win over menu availability, so an item that is both
            // out of stock and off the menu reports only the stock message.
            if (isInRules || cartItem1.forcedOutOfStock == true) {
                // Reasons are joined with newlines only between entries, so two skipped items give
                // "first\nsecond" with no trailing break.
                if (reasonStringBuilder.isNotEmpty()) {
                    reasonStringBuilder.append("\n")
                }
                reasonStringBuilder.append(
                    java.lang.String.format(
                        context.getString(R.string.possible_stock_message),
                        cartItem1.name + " "
                    )
                )
            } else if (!isAvailable) {
                if (reasonStringBuilder.isNotEmpty()) {
                    reasonStringBuilder.append("\n")
                }
                reasonStringBuilder.append(
                    java.lang.String.format(
                        context.getString(R.string.different_menu_message),
                        cartItem1.name + " "
                    )
                )
            } else {
                cartItem1.instructions = lineItem.note
                cartItem1.quantity = lineItem.quantity?.toInt() ?: 1
                val cartItemModifiers = cartItem1.modifierGroups
                val list = lineItem.modifiers?.elements ?: arrayListOf()
                val cartItemModifierGroups = ArrayList<ModifierGroupEntry>()
                // Modifiers are gathered into fresh groups per cart item, one group per group id,
                // in the order first seen.
                for (lineModifier in list.toModifiers()) {
                    val groupUuid = lineModifier.groupId
                    // A modifier without a group id takes the id and price of the cart item's
                    // modifier with the same uuid, and if several match, the last one scanned
                    // wins.
                    if (groupUuid.isNullOrEmpty()) {
                        cartItemModifiers?.forEach { cartModifier ->
                            cartModifier.modifiers?.forEach { cartModifierItem ->
                                if (cartModifierItem.uuid == lineModifier.uuid) {
                                    lineModifier.groupId = cartModifier.uuid
                                    lineModifier.price = cartModifierItem.price
                                }
                            }
                        }
                    }
                    // A group already built for this id just gets the modifier appended.
                    val matchGroup = cartItemModifierGroups.singleOrNull { group ->
                        group.uuid == lineModifier.groupId
                    }
                    if (matchGroup != null) {
                        val matchGroupModifiers = matchGroup.modifiers
                        matchGroupModifiers?.add(lineModifier)
                        matchGroup.modifiers = matchGroupModifiers
                    } else {
                        // singleOrNull gives null both on no match and on several matches, so a
                        // modifier whose group id matches no group of the cart item, or more than
                        // one, is dropped.
                        val modifierGroup = cartItemModifiers?.singleOrNull { group ->
                            group?.uuid == lineModifier.groupId
                        }
                        if (modifierGroup != null) {
                            // Copy the group so the cart item's own group is left untouched
                            val group =
                                Gson().fromJson(
                                    Gson().toJson(modifierGroup),
                                    ModifierGroupEntry::class.java
                                )
                            group.modifiers = arrayListOf(lineModifier)
                            cartItemModifierGroups.add(group)
                        }
                    }
                }
                // For each kept item, the map holds only the groups that received at least one
                // modifier from the order line.
                finalHashMap[cartItem1] = cartItemModifierGroups
            }
        } else if (error.isNonEmpty()) {
            if (reasonStringBuilder.isNotEmpty()) {
                reasonStringBuilder.append("\n")
            }
            reasonStringBuilder.append(error)
        }
    }
    // With nothing kept, the joined reasons become the error message.
    if (finalHashMap.isEmpty()) {
        resource.setValue(
            Resource(
                status = ResourceStatus.ERROR,
                message = reasonStringBuilder.toString()
            )
        )
    } else {
        // The existing cart is emptied and its listeners told only on success and when persistCart
        // is set.
        if (persistCart) {
            cart.items.clear()
            cart.notifyListeners(cart.items)
        }
        // The reason text travels with success too, listing lines that were skipped while others
        // were kept, and it is empty when none were.
        resource.setValue(
            Resource(
                status = ResourceStatus.SUCCESS,
                data = finalHashMap,
                message = reasonStringBuilder.toString()
            )
        )
    }
}

/** An order's reorder launched from Java (the home's reorder button, OrderClickListener): its items for the current store's menu. */
class OrderLocationCoroutine(private val viewModel: OrderDetailViewModel, private val order: FullOrder?, private val persistCart: Boolean,
    continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, and the call just delegates with the stored order and flag.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadOrderLocation(order, persistCart)
}
