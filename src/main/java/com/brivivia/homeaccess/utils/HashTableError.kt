/*
 * Holds a process-wide lookup from negative numeric error codes to user-facing message text. The
 * table lives in a nullable companion field that stays null until errorValuesInit fills it. Codes
 * are grouped by tens, and each group's messages mostly concern one kind of item: accounts, homes,
 * hubs, rooms, devices, resources, timers, themes, rules, emails, passwords, sensors and
 * appliances. errorsResponse reads this field directly, so the init call must run first for any
 * code to resolve to its specific text.
 */
package com.brivivia.homeaccess.utils

import java.util.Hashtable

class HashTableError{

    companion object {
        /**
         * Stays null until errorValuesInit runs, so readers must null-check it. Hashtable methods
         * are synchronized and reject null keys and values.
         */
        var errorType: Hashtable<Int, String>? = null

        /**
         * Builds a fresh table on each call and assigns it to errorType, so repeated calls replace
         * the previous contents rather than adding to them. The non-null assertions below hold
         * because the field was set just above.
         */
        fun errorValuesInit() {
            errorType = Hashtable()
            errorType?.clear()
            // Keys are boxed Ints, so a code such as -11 maps to "The user doesn't exist". Several
            // neighbouring codes share identical text, for example -20 and -21, so a message alone
            // does not identify its code.
            errorType!![(-1)] = "User not verified"
            errorType!![(-2)] = "Missing Information"
            errorType!![(-10)] = "Please login with a valid email account"
            errorType!![(-11)] = "The user doesn't exist"
            errorType!![(-12)] = "User account could not be created at this time. Please try later."
            errorType!![(-13)] = "Email address not verified"
            errorType!![(-14)] = "Your account is temporarily blocked"
            errorType!![(-20)] = "Home doesn't exist"
            errorType!![(-21)] = "Home doesn't exist"
            errorType!![(-22)] = "Home doesn't belong to that user"
            errorType!![(-23)] = "Hub already registered"
            errorType!![(-24)] = "Home already exist please restart app"
            errorType!![(-25)] = "Failed to create new home"
            errorType!![(-30)] = "Hub doesn't exist"
            errorType!![(-31)] = "Hub doesn't exist"
            errorType!![(-32)] = "Hub doesn't belong to current home"
            errorType!![(-33)] = "Hub code is invalid"
            errorType!![(-34)] = "Hub code is invalid"
            errorType!![(-40)] = "Room doesn't exist"
            errorType!![(-41)] = "Room doesn't exist"
            errorType!![(-42)] = "Room doesn't belong to that home"
            errorType!![(-43)] = "Room already exist"
            errorType!![(-44)] = "Device code invalid"
            errorType!![(-45)] = "Device code invalid"
            errorType!![(-50)] = "Device doesn't exist"
            errorType!![(-51)] = "Device doesn't exist"
            errorType!![(-52)] = "Device doesn't belong to that room"
            errorType!![(-53)] = "Device name already exist"
            errorType!![(-54)] = "Device code is invalid"
            errorType!![(-55)] = "Device accessories not found"
            errorType!![(-60)] = "Resource doesn't exist"
            errorType!![(-61)] = "Resource doesn't exist"
            errorType!![(-62)] = "Resource doesn't belong to the device"
            errorType!![(-63)] = "Switch name already exist"
            errorType!![(-64)] = "Resource doesn't exist"
            errorType!![(-65)] = "Resource type is not matched. Resource is not a switch"
            errorType!![(-66)] = "Resource value doesn't fall in legal range like switch value of 2"
            errorType!![(-67)] = "Resource belongs to invalid Category (e.g. Switch Dimmer/ Sensor)"
            errorType!![(-70)] = "Timer doesn't exists"
            errorType!![(-71)] = "Timer doesn't exists"
            errorType!![(-72)] = "Timer doesn't belong to the resource"
            errorType!![(-73)] = "End time must be greater than start time"
            errorType!![(-74)] = "The selected time duration is overlapping with another timer"
            errorType!![(-80)] = "Theme doesn't exist"
            errorType!![(-81)] = "Theme doesn't exist"
            errorType!![(-82)] = "Theme doesn't belong to the room"
            errorType!![(-83)] = "Theme name already exist"
            // Codes such as -84 to -86, -94, -100 and -101 carry only the generic text.
            // errorsResponse returns that same string for unknown or unparsable input, so callers
            // can't tell these codes apart from a lookup miss.
            errorType!![(-84)] = "Something went wrong"
            errorType!![(-85)] = "Something went wrong"
            errorType!![(-86)] = "Something went wrong"
            errorType!![(-87)] = "End Time shouldn't be greater than Start Time"
            errorType!![(-88)] = "The selected time duration is overlapping with another time theme"
            errorType!![(-90)] = "Rule doesn't exist"
            errorType!![(-91)] = "Rule doesn't exist"
            errorType!![(-92)] = "Rule doesn't belong to the room"
            errorType!![(-93)] = "Rule name already exist"
            errorType!![(-94)] = "Something went wrong"
            errorType!![(-100)] = "Something went wrong"
            errorType!![(-101)] = "Something went wrong"
            errorType!![(-110)] = "Invalid email format"
            errorType!![(-111)] = "Email already exist!"
            errorType!![(-112)] = "Something went wrong"
            errorType!![(-113)] = "Email not verified"
            errorType!![(-120)] = "Invalid email address"
            errorType!![(-121)] = "Invalid password"
            errorType!![(-122)] = "Invalid password"
            errorType!![(-130)] = "Invalid device code"
            errorType!![(-131)] = "Device already registered"
            errorType!![(-132)] = "Something went wrong"
            errorType!![(-133)] = "Sensor doesn't exist"
            errorType!![(-134)] = "Sensor doesn't exist"
            errorType!![(-135)] = "Sensor name already exist"
            errorType!![(-136)] = "Sensor doesn't belong to the room"
            errorType!![(-137)] = "Invalid device code"
            errorType!![(-138)] = "Sensor accessories not found"
            // The -200 group is the only one below -138. Codes in the gaps, such as -139 to -199,
            // are absent and fall back to the default message.
            errorType!![(-200)] = "Invalid appliance id"
            errorType!![(-201)] = "Appliance type does not exist"
            errorType!![(-202)] = "Something went wrong"
        }
    }
}
