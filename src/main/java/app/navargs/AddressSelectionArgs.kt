package app.navargs

/** The arguments AddressesCallback hands the address selection's next step: "address" and "arg_checkout". */
class AddressSelectionArgs(@JvmField val arguments: HashMap<String, Any?>)
