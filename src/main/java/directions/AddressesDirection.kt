package directions

/** The way back to the address list (`R.id.addresses`); AddressesActivity reads its arguments from [argumentMap]. */
class AddressesDirection(val argumentMap: HashMap<String, Any?>)
