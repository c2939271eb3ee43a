package com.braronia.app.utils

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

/** This number, read in the country of [regionCode] (its name code, "US"); throws NumberParseException if it can't be read. */
fun String?.parsePhoneNumber(regionCode: String): Phonenumber.PhoneNumber =
    PhoneNumberUtil.getInstance().parse(this, regionCode)
