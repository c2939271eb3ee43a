/*
 * Keeps an in-memory cart of CartItem lines, merges new or edited items into matching lines, and
 * computes subtotal and tax as Long amounts. addItem and validateAllItems pass items through the
 * companion's validateModifiers. validateModifiers checks per-group minimum and maximum selection
 * counts and writes the chosen modifier groups onto the item. Each change goes through
 * notifyListeners, which saves the whole list through repository before calling every registered
 * CartCallback. Each line carries a generated comment string that addItem uses as its identity
 * when replacing or combining lines.
 */
package app.state

import kotlinx.coroutines.Dispatchers

import app.model.CartItem
import app.model.ModifierGroupEntry
import app.repository.StoreRepository
import app.result.CouponDismissed
import app.result.ErrorResult
import app.result.Result
import app.result.Success
import app.settings.MoneyUtils
import com.braronia.app.R
import com.braronia.app.core.models.TaxRate
import kotlinx.coroutines.withContext
import timber.log.Timber

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID

class CartManager {
	@JvmField // app.cart.ViewModelFactory reads the field (cartManager.items); Java callers keep getItems()
	var items:ArrayList<CartItem> = arrayListOf()
	fun getItems(): ArrayList<CartItem> = items
    /**
     * Registration order is the call order in notifyListeners, and addListener keeps each callback
     * at most once.
     */
    var listeners:ArrayList<CartCallback> = arrayListOf()
    
    
    
    /**
	 * Revalidates every cart item and returns a removal prompt for the first invalid one.
	 */
	suspend fun validateAllItems(): Any {
	    // Stops at the first invalid item, so one prompt is produced even when several lines fail;
	    // a passing item has its selected groups written back onto itself.
	    for (item in items) {
	        val result = withContext(Dispatchers.IO) {
	            validateModifiers(item, item.selectedModifierGroups, true)
	        }
	
	        if (result is ErrorResult) {
	            return ItemRemovePrompt(
	                item = item,
	                message = result.message
	            )
	        }
	    }
	    // Returned when every item passes, including for an empty cart.
	    return ShowPromptEvent(false)
	}
    
    
    

    suspend fun addItem(
        item:CartItem?,
        groupsAll:ArrayList<ModifierGroupEntry>?,
        fromEdit:Boolean = false
    ): Result<*> {
        
        Timber.Forest.d("addItemToCart ${item?.name}")
        // A null item yields the generic error resource rather than the plain "Error" result
        // validateModifiers would give.
        if(item==null){
            return CouponDismissed(R.string.generic_error)
        }

        // fromEdit false skips the min/max checks; on success the returned data is the same item
        // with groupsAll stored as its selected groups.
        val result = validateModifiers(item,groupsAll, fromEdit)
        
        if(result !is Success<*>){
	        // Only ErrorResult and CouponDismissed are re-wrapped; any other non-Success result
	        // throws NoWhenBranchMatchedException.
	        return when (result) {
	            is ErrorResult -> ErrorResult(result.message)
	            is CouponDismissed -> CouponDismissed(result.messageId)
	            else -> throw NoWhenBranchMatchedException()
	        }
        }
        val itemVal = result.data as CartItem? ?: return CouponDismissed(R.string.generic_error)
        
        val combinePossible = items.filter {cartItem ->
            if(itemVal.hasCustomNote() && cartItem.customNote == itemVal.customNote &&
                cartItem.uuid == itemVal.uuid){
                return@filter true
            }
            if(!cartItem.uuid.isNullOrEmpty() && !itemVal.uuid.isNullOrEmpty() &&
                cartItem.uuid == itemVal.uuid &&
                cartItem.instructions == itemVal.instructions &&
                cartItem.selectedModifierGroups?.size == itemVal.selectedModifierGroups?.size
                ){
                // Excludes a line whose comment equals the incoming one, so under this rule an
                // edited item is not matched against its own line.
                if(itemVal.comment.isNullOrEmpty() || itemVal.comment != cartItem.comment){
                    return@filter true
                }
            }
            return@filter false
        }


		var commentForCombine: String? = null

		// A candidate matches only when each selected group of the new item has exactly one group
		// there with the same uuid and modifier count, and each modifier has exactly one match by
		// uuid and qty; singleOrNull gives null for zero or several matches. A later match
		// overwrites commentForCombine, so the last matching line wins, and a new item with no
		// selected groups matches every candidate.
		commentLoop@ for (e in combinePossible) {
		    var groupAllMatch = true
		
		    
		    itemVal.selectedModifierGroups?.forEach { modifierGroup ->
		
		        val existingFound = e.selectedModifierGroups
		            ?.singleOrNull {
		                it.uuid == modifierGroup.uuid &&
		                it.modifiers?.size == modifierGroup.modifiers?.size
		            }
		
		        if (existingFound == null) {
		            groupAllMatch = false
		            // Only skips to the next group; groupAllMatch already records the failure.
		            return@forEach
		        }
		
		       
		        var modifiersMatch = true
		
		        modifierGroup.modifiers?.forEach { modifier ->
		
		            val modifierFound = existingFound.modifiers
		                ?.singleOrNull {
		                    it.uuid == modifier.uuid &&
		                    it.qty == modifier.qty
		                }
		
		            if (modifierFound == null) {
		                modifiersMatch = false
		            }
		        }
		
		        if (!modifiersMatch) {
		            groupAllMatch = false
		        }
		    }
		
		    if (!groupAllMatch) {
		        continue@commentLoop
		    }
		
		    commentForCombine = e.comment
		}
		if(itemVal.comment.isNullOrEmpty()){
            // new item without comment
            if(commentForCombine.isNullOrEmpty()){
                
                // Builds the line identity from a random UUID: dashes removed, first 13
                // characters, upper-cased, e.g. 123e4567-e89b-... becomes 123E4567E89B1.
                itemVal.comment = UUID.randomUUID().toString()
                    .replace("-","")
                    .substring(0,13)
                    .uppercase()
                items.add(itemVal)
            }else{
                // comment available
                val combineItem = items.singleOrNull { e ->
                    e.comment == commentForCombine
                }
                // singleOrNull gives null when no line or several lines carry that comment, and
                // then no quantity is added anywhere.
                combineItem?.apply {
                    quantity+= itemVal.quantity
                }
            }
        }else{
            // old item with comment
            val index = items.indexOfFirst { it.comment == itemVal.comment }
            // The edited line is found by its comment; when no line has it, nothing is replaced or
            // added.
            if(commentForCombine.isNullOrEmpty()){
                // no same items in cart
                if(index >= 0){
	                items[index] = itemVal
                }
            }else{
                // comment available
                if(itemVal.comment == commentForCombine){
                    if(index >= 0){
                        items[index] = itemVal
                    }
                }else{
                    // The edited line is folded into another matching line: its own line is
                    // removed and its quantity added to the target, e.g. an edited line of 2
                    // merged into a line of 3 leaves one line of 5.
                    if(index >= 0){
	                    items.removeAt(index)
                    }
                    val combineItem = items.singleOrNull { e ->
                        e.comment == commentForCombine
                    }
                    combineItem?.apply {
                        quantity += itemVal.quantity
                    }
                }
            }
        }

        // Runs on every path, including those where the list did not change.
        notifyListeners(items)
        return Success(null)
    }

    /**
     * Each entry goes through addItem with fromEdit false, so no min/max checks; results are
     * ignored and every entry saves and notifies separately.
     */
    suspend fun addItems(map:HashMap<CartItem, ArrayList<ModifierGroupEntry>?>) {
        map.forEach { (t, u) ->
            addItem(t,u)
        }
    }

    /**
     * Sum of calculateLineTotal over all lines; 0 for an empty cart.
     */
    fun calculateSubtotal():Long{
        var subtotal = 0L
        items.forEach { e ->
            val itemSubtotal = calculateLineTotal(e)
            Timber.Forest.d("itemSubtotal $itemSubtotal")
            subtotal += itemSubtotal
        }
        return subtotal
    }

    fun calculateTax(couponValue:Long,extraCharge:Long,surcharge:Long):Long
    {
        val couponSurchargePreTaxSubtotal = calculateSubtotal() + extraCharge + surcharge
        // Guards the division below, so a zero base gives no tax.
        if(couponSurchargePreTaxSubtotal == 0L){
            return 0L
        }
        // Share of the base left after the coupon, to 9 decimals: base 10000 with coupon 2000
        // gives 0.8; a coupon at or above the base gives 0 and so no tax.
        val discountPercentage:Double = BigDecimal(maxOf(couponSurchargePreTaxSubtotal - couponValue,0L))
            .divide(BigDecimal(couponSurchargePreTaxSubtotal),9, RoundingMode.HALF_UP)
            .toDouble()
        Timber.Forest.d("couponValue $couponValue")
	    Timber.Forest.d("chargerSubtotal $couponSurchargePreTaxSubtotal")
	    Timber.Forest.d("discountMultiplier $discountPercentage")
        val orderTaxesHashMap = HashMap<TaxRate,Long>()
        // Groups line totals by tax rate uuid, so separate TaxRate objects with one uuid share one
        // bucket keyed by the first object seen; a line with several rates counts toward each.
        items.forEach { item ->
            val itemSubtotal = calculateLineTotal(item)
            item.taxRates?.forEach { taxRate ->
                val key = orderTaxesHashMap.keys.singleOrNull {
                    it.uuid == taxRate.uuid
                }
                if(key!=null){
                    val value = orderTaxesHashMap[key] ?: 0L
                    orderTaxesHashMap.remove(key)
                    orderTaxesHashMap[key] = value + itemSubtotal
                }else{
                    orderTaxesHashMap[taxRate] = itemSubtotal
                }
            }
        }
        val txMap = HashMap<TaxRate,Long>()
        for( (taxRate,subTotal) in orderTaxesHashMap){
            // Each bucket is scaled by the coupon share, e.g. 5000 at 0.8 gives 4000.0, and the
            // c_2.I result is the Long stored in txMap.
            val discountedSubtotalForTax = BigDecimal(subTotal).multiply(BigDecimal(discountPercentage)).toDouble()
            val roundedSubtotal = com.bumptech.glide.c_2.I(discountedSubtotalForTax)
            Timber.Forest.d("rate uuid ${taxRate.uuid} tax subTotal $subTotal discountedSubtotalForTax $roundedSubtotal")
            txMap[taxRate] = roundedSubtotal
        }
        var taxTotal = 0L
        for( (taxRate,subTotal) in txMap){
            val rate = MoneyUtils.parseLongOrZero(taxRate.rate)
            // The parsed rate is divided by 10000000 before use; an unparsable rate counts as 0
            // through parseLongOrZero, giving no tax for that bucket.
            val ratePercent = BigDecimal(rate).divide(BigDecimal(10000000)).toDouble()
            val value = com.bumptech.glide.c_2.I(BigDecimal(subTotal)
                .multiply(BigDecimal(ratePercent)).setScale(2, RoundingMode.HALF_UP).toDouble())
            Timber.Forest.d("Tax ${taxRate.uuid} subtotal for tax ${subTotal} rate $rate ratePercent $ratePercent value $value")
            taxTotal += value
        }
        Timber.Forest.d("taxTotal $taxTotal")
        return taxTotal
    }

    /**
     * Unit price plus each modifier price times its qty, all times line quantity: price 500,
     * modifiers 100x2 and 50x1, quantity 3 gives (500 + 250) * 3 = 2250.
     */
    private fun calculateLineTotal(item: CartItem):Long{
        var modifiersTotal = 0L
        item.selectedModifierGroups?.forEach { group ->
            var groupModTotal = 0L
	        group.modifiers?.forEach{ modifier ->
                val modQty = modifier.qty
	            groupModTotal+= modifier.price() * modQty
	        }
            modifiersTotal += groupModTotal
        }
        return (MoneyUtils.parseLongOrZero(item.price) + (modifiersTotal))* item.quantity
    }

    /**
     * One product can occupy several lines with different modifiers or comments, so quantities of
     * all lines with that uuid are summed.
     */
    fun getQuantity(uuid: String): Int {
        return items.filter { e-> e.uuid==uuid }.sumOf { it.quantity }
    }

    /**
     * Saves before notifying; callbacks receive this same list reference, so later edits to items
     * show through it.
     */
    suspend fun notifyListeners(items: ArrayList<CartItem>) {
        repository.saveCartItems(items)
    	Timber.Forest.d("notifyCartChange cartSize ${items.size}")
        listeners.forEach { callback ->
            Timber.Forest.d("notifyCartChange listener ${callback.javaClass.name}")
            callback.onCartChanged(items)
        }
    }

    /**
     * Null and already-registered listeners are ignored.
     */
    fun addListener(listener: CartCallback?) {
        if(listener!=null&&!listeners.contains(listener)){
            listeners.add(listener)
        }
    }

    fun removeListener(listener: CartCallback?) {
        if(listener!=null&&listeners.contains(listener)){
            listeners.remove(listener)
        }
    }

   
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var repository: StoreRepository

    suspend fun loadCart() {
        // Without a current user the cart is left untouched and nobody is notified.
        repository.getCurrentUser() ?: return
        // Replaces the list object, so holders of the previous items reference no longer see
        // changes; the loaded list is then saved back and broadcast.
        items = repository.getCartItems()
        notifyListeners(items)
    }
    
    companion object{
        @JvmField
        val ZERO = CouponsKey(0, 0)

        /** The same holder under the name app.cart.ViewModelFactory uses. */
        @JvmField
        val holder = ZERO

        /**
         * Casts whatever ZERO.getInstance returns; a result that is not a CartManager throws
         * ClassCastException.
         */
        fun getInstance(context: android.content.Context) = ZERO.getInstance(context) as CartManager
        
        /**
         * Always runs the min/max checks; on success the item's selected groups are overwritten
         * with groupsAll although nothing is added to the cart.
         */
        fun validateItem(
	        item: CartItem?,
	        groupsAll: java.util.ArrayList<ModifierGroupEntry>?
        ): Result<*> {
	        val itemName = item?.name
	        Timber.Forest.d("addItemToCart $itemName")
	        return item?.let { validateModifiers(it, groupsAll, true) } ?: CouponDismissed(R.string.generic_error)
        }

        private fun validateModifiers(
            item: CartItem?,
            groupsAll: ArrayList<ModifierGroupEntry>?,
            fromEdit: Boolean = false
        ): Result<*> {
            if(item==null){
                return ErrorResult("Error")
            }
            var result:Result<*> = Success(null)
            if(fromEdit){
                // Checks each group defined on the item against the qty totals of groupsAll
                // entries with the same uuid; a later failing group overwrites an earlier message,
                // so the last failing group is reported.
                item.modifierGroups?.forEach { group ->
                    val minRequired = group.minRequired
                    // A null limit becomes -1, which the min > 0 and max in 1..< checks treat as
                    // no limit.
                    val min = if(minRequired!=null) minRequired else -1
                    var max = -1
                    val maxAllowed = group.maxAllowed
                    if(maxAllowed!=null){
	                    max = maxAllowed
                    }

                    var itemsSelected = 0
                    groupsAll?.forEach { e ->
                        if(e.uuid == group.uuid){
	                        e.modifiers?.forEach { t ->
	                            itemsSelected+= t.qty
	                        }
                        }
                    }
                    // max in 1..< itemsSelected holds when 1 <= max < itemsSelected, e.g. max 2
                    // with 3 selected gives "Please select at most 2 modifiers"; min 1 with 0
                    // selected gives "at least 1 modifier".
                    if(min > 0 && itemsSelected < min){
	                    result = ErrorResult(
	                        "Please select at least $min modifier${
	                            if (min == 1) "" else "s"
	                        } from ${group.name}"
	                    )
                    }else if (max in 1..< itemsSelected){
                        result = ErrorResult(
                            "Please select at most $max modifier${
                                if (max == 1) "" else "s"
                            } from ${group.name}"
                        )
                    }
                }
            }
            if(result is Success<*>){
                item.apply {
                    selectedModifierGroups = groupsAll
                    // hasModifiers is true only for a non-null, non-empty groupsAll.
                    hasModifiers = groupsAll?.size ?: 0 > 0
                }
                // Success carries the same item instance, which addItem then stores or merges.
                result = Success(item)
            }
            return result
        }
    }


}
