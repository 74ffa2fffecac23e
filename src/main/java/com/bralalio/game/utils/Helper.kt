/*
 * Bundles stateless helpers for a game app's UI, dates, contacts, locale and levels in a single
 * object, so each call stands alone and shares no fields except the log tag and the storage key.
 * Several helpers depend on process-wide state: the date and age helpers format with
 * Locale.getDefault(), which setLocale replaces, so a language switch changes how later dates
 * parse and print. Contact readers query the phone content provider and run numbers through the
 * same normalization as each other. setLocale first stores the chosen language, then builds a
 * context whose resources use that language.
 */
package com.bralalio.game.utils

import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Build
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.preference.PreferenceManager

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bralalio.game.R
import com.bralalio.game.data.model.contact.Contact

import io.paperdb.Paper

import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object Helper {

    /**
     * Resolves to "Helper" and tags the log line written when the geocoder fails.
     */
    private val TAG = Helper::class.java.simpleName

    /**
     * Key under which getBadWords reads its list from Paper storage.
     */
    const val BAD_WORDS = "badwords"

    /**
     * Hides the soft keyboard for the window that owns the given view; any view attached to that
     * window works, since only its window token is used.
     */
    fun closeKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Focus is requested before showSoftInput because the input method only opens for a view that
     * can take input focus; declared as a member extension, so callers need Helper in scope to use
     * it.
     */
    fun TextInputEditText.showKeyboard() {
        requestFocus()
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(this, 0)
    }

    /**
     * Current Unix time in whole seconds; the millisecond remainder is dropped, not rounded.
     */
    fun getTimeToSeconds() = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

    fun showShortToast(context: Context, message: String) =
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    fun showLongToast(context: Context, message: String) =
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()

    /**
     * Converts a UTC timestamp such as "…T10:00:00Z" into the given output pattern in the device
     * time zone, so with a zone of UTC+7 the hour comes out as 17. Returns an empty string rather
     * than throwing when the input does not match.
     */
    fun parseDate(dateTime: String, format: String): String {
        val inputPattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"

        // The 'Z' in the pattern is a quoted literal, so it is not read as an offset; setting GMT
        // here is what makes the text count as UTC.
        val inputFormat = SimpleDateFormat(inputPattern, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }

        var str: String? = null

        try {
            val date = inputFormat.parse(dateTime)
            date?.let {
                val outputFormat = SimpleDateFormat(format, Locale.getDefault()).apply {
                    timeZone = TimeZone.getDefault()
                }
                str = outputFormat.format(it)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // str stays null when parsing throws, so every failure path ends in "".
        return str ?: ""
    }

    /**
     * Unlike parseDate, nothing here is caught: a bad pattern throws IllegalArgumentException and
     * unparsable input throws ParseException to the caller. Both formats use the default time
     * zone, so the clock time is carried over unchanged.
     */
    fun formatDateFromDateString(
        inputDateFormat: String?,
        outputDateFormat: String?,
        inputDate: String?
    ): String {

        val dateFormat = SimpleDateFormat(inputDateFormat, Locale.getDefault())
        val dateFormat2 = SimpleDateFormat(outputDateFormat, Locale.getDefault())

        val mDate: Date = dateFormat.parse(inputDate)
        val outputDate: String = dateFormat2.format(mDate)

        return outputDate
    }

    /**
     * Reverse-geocodes one coordinate pair to a country name in the current default locale; a null
     * context fails at the !! before any lookup, and an IOException from the geocoder yields an
     * empty string.
     */
    fun getCountryName(context: Context?, latitude: Double, longitude: Double): String {
        var countryName = ""
        val defaultLocale = Locale.getDefault()
        val locator = Geocoder(context!!, defaultLocale)
        try {
            // Only the first match is requested, and the country is taken from it alone.
            val adresses = locator.getFromLocation(latitude, longitude, 1)
            if (adresses != null && adresses.isNotEmpty()) {
                countryName = adresses[0].countryName
            }
        } catch (e: IOException) {
            Log.e(TAG, "getCountryName: " + e.message)
            countryName = ""
        }

        return countryName
    }

    /**
     * Validates a required field and shows or clears the error on its TextInputLayout. The layout
     * is reached as the field's grandparent, so the field must sit directly in the layout's inner
     * frame; any other nesting makes the cast throw ClassCastException.
     */
    fun isNotNullOrEmpty(view: TextInputEditText, errorMessage: String): Boolean {
        val textInputLayout = view.parent.parent as TextInputLayout

        textInputLayout.isErrorEnabled = true
        val valid: Boolean
        // Trimming means text made only of spaces counts as empty and shows the error.
        if (view.text.toString().trim().isEmpty()) {
            textInputLayout.error = errorMessage
            valid = false
        } else {
            // Clearing the error on valid input removes a message left over from an earlier failed
            // check.
            textInputLayout.error = null
            valid = true
        }
        return valid
    }

    /**
     * The isNotEmpty guard returns false for "" before the platform email pattern is applied.
     */
    fun String.isValidEmail() =
        isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

    /**
     * Reads the stored list, falling back to an empty list when the key has never been written, so
     * callers get an empty list rather than null on first run.
     */
    fun getBadWords(): List<String> = Paper.book().read(BAD_WORDS, mutableListOf<String>())!!

    /**
     * Returns whole years between a "dd-MM-yyyy" birth date and today. Unparsable input returns 0,
     * and a future date throws IllegalArgumentException with a localized message, which the outer
     * catch does not stop because it handles only ParseException.
     */
    fun getAge(date: String, context: Context): Int {
        var age = 0
        try {
            val checkDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

            var realDate: Date? = null
            try {
                realDate = checkDate.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            val today = Calendar.getInstance()
            val dob = Calendar.getInstance()

            // The elvis return exits with 0 when the inner parse failed and left realDate null.
            dob.time = realDate ?: return age
            if (dob.after(today)) {
                throw IllegalArgumentException(context.resources.getString(R.string.cant_be_born_in_the_future).toString())
            }

            var year1 = today.get(Calendar.YEAR)
            var year2 = dob.get(Calendar.YEAR)
            // Starts from the plain year gap and subtracts one if this year's birthday is still
            // ahead: born in August and checked in March twenty calendar years later gives 20 - 1
            // = 19.
            age = year1 - year2
            val month1 = today.get(Calendar.MONTH)
            val month2 = dob.get(Calendar.MONTH)
            if (month2 > month1) {
                age--
            } else if (month1 == month2) {
                val day1 = today.get(Calendar.DAY_OF_MONTH)
                val day2 = dob.get(Calendar.DAY_OF_MONTH)
                if (day2 > day1) {
                    age--
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return age
    }

    /**
     * Collects every phone number from the contacts provider in one flat list, normalized the same
     * way as readContacts, with duplicates removed.
     */
    fun readContactsNumber(context: Context): ArrayList<String> {
        val phones = ArrayList<String>()
        val cursor = context.contentResolver.query(
            CommonDataKinds.Phone.CONTENT_URI,
            null,
            null,
            null,
            null
        )

        if (cursor != null) {

            while (cursor.moveToNext()) {
                var phoneNumber = cursor.getString(
                    cursor.getColumnIndex(
                        CommonDataKinds.Phone.NUMBER
                    )
                )

                // Replace the +62 country code with the local 0 prefix
                if (phoneNumber.contains("+62"))
                    phoneNumber = phoneNumber.replace("+62", "0")

                // Strips parentheses, whitespace and hyphens after the prefix swap, so "+62 (812)
                // 345-678" becomes "0 (812) 345-678" and then "0812345678".
                val phoneNumberCleaned = phoneNumber.replace("[()\\s-]+".toRegex(), "")
                phones.add(phoneNumberCleaned)
            }
            cursor.close()
        }

        // distinct() keeps the first occurrence of each cleaned number and preserves provider
        // order.
        val distinctPhones = ArrayList(phones.distinct())


        return distinctPhones
    }

    /**
     * Builds Contact entries from the phone data rows, sorted by display name without regard to
     * case. Numbers come from the normalized column and go through the same prefix swap and
     * cleanup as readContactsNumber; each number appears at most once in the result.
     */
    fun readContacts(context: Context): List<Contact> {
        val contacts = mutableListOf<Contact>()

        val projection = arrayOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            CommonDataKinds.Phone.NUMBER,
            CommonDataKinds.Phone.NORMALIZED_NUMBER,
            CommonDataKinds.Phone.CONTACT_ID,
            CommonDataKinds.Photo.PHOTO_URI
        )

        val cursor = context.contentResolver.query(
            CommonDataKinds.Phone.CONTENT_URI,
            projection,
            null,
            null,
            ContactsContract.Contacts.DISPLAY_NAME.plus(" COLLATE NOCASE ASC")
        )

        if (cursor != null) {
            // Tracks raw normalized numbers already seen; values tracks names already seen.
            val keys = HashSet<String>()
            val values = HashSet<String>()

            val normalizeNumberIndex = cursor.getColumnIndex(CommonDataKinds.Phone.NORMALIZED_NUMBER)
            val nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
            val profileImageIndex = cursor.getColumnIndex(CommonDataKinds.Photo.PHOTO_URI)

            while (cursor.moveToNext()) {
                val number = cursor.getString(normalizeNumberIndex)
                val name = cursor.getString(nameIndex)

                // Because of the short-circuit &&, a row is kept only when both its number and its
                // name are new: a second number under an already seen name is skipped, and a
                // repeated number never reaches the name check.
                if (keys.add(number) && values.add(name)) {
                    var phoneNumber = cursor.getString(normalizeNumberIndex)
                    val contactName = cursor.getString(nameIndex)
                    var profileImageUrl = cursor.getString(profileImageIndex)

                    // Rows without a normalized number are skipped; only the first such row ever
                    // gets this far, since null is added to keys once.
                    if (phoneNumber == null) continue

                    if (phoneNumber.contains("+62"))
                        phoneNumber = phoneNumber.replace("+62", "0")

                    // A missing photo URI becomes an empty string, so each Contact gets a non-null
                    // image value.
                    if (profileImageUrl == null)
                        profileImageUrl = String()

                    val phoneNumberCleaned = phoneNumber.replace("[()\\s-]+".toRegex(), "")
                    contacts.add(
                        Contact(
                            name = contactName,
                            phoneNumber = phoneNumberCleaned,
                            displayImage = profileImageUrl
                        )
                    )
                }
            }
            cursor.close()
        }

        // Keep only the first contact for each phone number
        val set = mutableSetOf<String>()
        val uList = mutableListOf<Contact>()
        // This second pass compares cleaned numbers, which catches rows whose raw normalized
        // values differed but came out the same after the prefix swap and cleanup.
        for (i in contacts) {
            if (set.add(i.phoneNumber.toString()))
                uList.add(i)
        }

        return uList
    }

    /**
     * Probes the package manager; the lookup succeeding is the only signal used, and the returned
     * info is discarded.
     */
    fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }

        return true
    }

    /**
     * Describes the running OS as a release name, the numeric release and the SDK level.
     */
    fun currentVersion(): String {
        var strVersion = ""
        val field = "(\\d+[.]\\d+)(.*)"
        val release = Build.VERSION.RELEASE
        // The regex keeps only the first "major.minor" pair, so "4.4.2" becomes 4.4; a release
        // with no dot, such as "11", is left as is and parses to 11.0.
        val version = release.replace(field.toRegex(), "$1").toDouble()
        // Branches are tested in order, so each "<" bound applies only after the earlier ones
        // failed; 4.4 misses the first range and maps to "Kit Kat", and 11.0 reaches else and maps
        // to "Android".
        when {
            version >= 4.1 && version < 4.4 -> strVersion = "Jelly Bean"
            version < 5.0 -> strVersion = "Kit Kat"
            version < 6.0 -> strVersion = "Lollipop"
            version < 7.0 -> strVersion = "Marshmallow"
            version < 8.0 -> strVersion = "Nougat"
            version < 9.0 -> strVersion = "Oreo"
            else -> strVersion = "Android"
        }

        return "$strVersion version $version, API Level: ${Build.VERSION.SDK_INT}"
    }

    /**
     * Order matters: the language is stored before the new context is built. Only the returned
     * context carries the new configuration, so callers must use that context for the language to
     * show up in resources.
     */
    fun setLocale(context: Context, language: String): Context {
        persist(context, language)
        return updateResources(context, language)
    }

    /**
     * apply() writes to disk in the background, so the call returns before the value is saved.
     */
    private fun persist(context: Context, language: String) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()

        editor.putString("Locale.Helper.Selected.Language", language)
        editor.apply()
    }

    /**
     * The two Chinese codes are mapped to their script-specific locales; any other string is
     * passed to Locale as a bare language code.
     */
    private fun updateResources(context: Context, language: String): Context {

        val locale = if (language == "zh_rCN") Locale.SIMPLIFIED_CHINESE
        else if (language == "zh_rTW") Locale.TRADITIONAL_CHINESE
        else Locale(language)

        // Changing the JVM default also changes the locale used by every SimpleDateFormat and
        // Geocoder built later in this object.
        Locale.setDefault(locale)

        // The configuration taken from the incoming context is changed in place before the new
        // context is created from it.
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }

    /**
     * Matches month against localized month names, so it must be the name taken from the same
     * resources in the current language, not a number. Each month has one cutoff day: below it
     * gives the earlier sign, so month march with date 25 gives aries and date 20 gives pisces.
     * Any other string gives no_zodiac; the day is not range-checked.
     */
    fun getZodiac(context: Context, date: Int, month: String): String = when (month) {
        context.resources.getString(R.string.january) -> if (date < 20) {
            context.resources.getString(R.string.capricorn)
        } else {
            context.resources.getString(R.string.aquarius)
        }
        context.resources.getString(R.string.february) -> if (date < 19) {
            context.resources.getString(R.string.aquarius)
        } else {
            context.resources.getString(R.string.pisces)
        }
        context.resources.getString(R.string.march) -> if (date < 21) {
            context.resources.getString(R.string.pisces)
        } else {
            context.resources.getString(R.string.aries)
        }
        context.resources.getString(R.string.april) -> if (date < 20) {
            context.resources.getString(R.string.aries)
        } else {
            context.resources.getString(R.string.taurus)
        }
        context.resources.getString(R.string.may) -> if (date < 21) {
            context.resources.getString(R.string.taurus)
        } else {
            context.resources.getString(R.string.gemini)
        }
        context.resources.getString(R.string.june) -> if (date < 21) {
            context.resources.getString(R.string.gemini)
        } else {
            context.resources.getString(R.string.cancer)
        }
        context.resources.getString(R.string.july) -> if (date < 23) {
            context.resources.getString(R.string.cancer)
        } else {
            context.resources.getString(R.string.leo)
        }
        context.resources.getString(R.string.august) -> if (date < 23) {
            context.resources.getString(R.string.leo)
        } else {
            context.resources.getString(R.string.virgo)
        }
        // Branch order does not affect the result, since each month name matches at most once.
        context.resources.getString(R.string.october) -> if (date < 23) {
            context.resources.getString(R.string.libra)
        } else {
            context.resources.getString(R.string.scorpio)
        }
        context.resources.getString(R.string.november) -> if (date < 22) {
            context.resources.getString(R.string.scorpio)
        } else {
            context.resources.getString(R.string.sagittarius)
        }
        context.resources.getString(R.string.september) -> if (date < 23) {
            context.resources.getString(R.string.virgo)
        } else {
            context.resources.getString(R.string.libra)
        }
        context.resources.getString(R.string.december) -> if (date < 22) {
            context.resources.getString(R.string.sagittarius)
        } else {
            context.resources.getString(R.string.capricorn)
        }
        else -> {
            context.resources.getString(R.string.no_zodiac)
        }
    }

    /**
     * Returns the experience cap for a level as an Int for levels 0 to 99 and the string "MAX" for
     * any other value, including negatives, so callers must check the type before using it as a
     * number.
     */
    fun maxExp(level: Int): Any {
        return when (level) {
            // The cap grows in steps that widen every twenty levels: +10 per level up to 205 at
            // level 19, +20 up to 600 at 39, +30 up to 1195 at 59, +40 up to 1990 at 79, then +50
            // to 2985 at 99. The first level of each band uses an in-between step, for example 19
            // to 20 adds 15 and 39 to 40 adds 25.
            0 -> 10
            1 -> 25
            2 -> 35
            3 -> 45
            4 -> 55
            5 -> 65
            6 -> 75
            7 -> 85
            8 -> 95
            9 -> 105
            10 -> 115
            11 -> 125
            12 -> 135
            13 -> 145
            14 -> 155
            15 -> 165
            16 -> 175
            17 -> 185
            18 -> 195
            19 -> 205
            20 -> 220
            21 -> 240
            22 -> 260
            23 -> 280
            24 -> 300
            25 -> 320
            26 -> 340
            27 -> 360
            28 -> 380
            29 -> 400
            30 -> 420
            31 -> 440
            32 -> 460
            33 -> 480
            34 -> 500
            35 -> 520
            36 -> 540
            37 -> 560
            38 -> 580
            39 -> 600
            40 -> 625
            41 -> 655
            42 -> 685
            43 -> 715
            44 -> 745
            45 -> 775
            46 -> 805
            47 -> 835
            48 -> 865
            49 -> 895
            50 -> 925
            51 -> 955
            52 -> 985
            53 -> 1015
            54 -> 1045
            55 -> 1075
            56 -> 1105
            57 -> 1135
            58 -> 1165
            59 -> 1195
            60 -> 1230
            61 -> 1270
            62 -> 1310
            63 -> 1350
            64 -> 1390
            65 -> 1430
            66 -> 1470
            67 -> 1510
            68 -> 1550
            69 -> 1590
            70 -> 1630
            71 -> 1670
            72 -> 1710
            73 -> 1750
            74 -> 1790
            75 -> 1830
            76 -> 1870
            77 -> 1910
            78 -> 1950
            79 -> 1990
            80 -> 2035
            81 -> 2085
            82 -> 2135
            83 -> 2185
            84 -> 2235
            85 -> 2285
            86 -> 2335
            87 -> 2385
            88 -> 2435
            89 -> 2485
            90 -> 2535
            91 -> 2585
            92 -> 2635
            93 -> 2685
            94 -> 2735
            95 -> 2785
            96 -> 2835
            97 -> 2885
            98 -> 2935
            99 -> 2985
            else -> "MAX"
        }
    }

    /**
     * Maps a fixed set of game tag keys into one of the listed language codes. A language or key
     * not listed returns the key unchanged, and "en" maps every key to itself. The Chinese codes
     * match those that updateResources handles, so the same stored language string can drive both.
     */
    fun translate(language: String, value: String) = when (language) {
        "en" -> when (value) {
            "action" -> "action"
            "offline" -> "offline"
            "endless" -> "endless"
            "singleplayer" -> "singleplayer"
            "multiplayer" -> "multiplayer"
            "puzzle" -> "puzzle"
            "strategy" -> "strategy"
            "sports" -> "sports"
            "casual" -> "casual"
            "classic" -> "classic"
            else -> value
        }
        "in" -> when (value) {
            "action" -> "aksi"
            "offline" -> "luring"
            "endless" -> "tak terhingga"
            "singleplayer" -> "pemain tunggal"
            "multiplayer" -> "multi pemain"
            "puzzle" -> "teka-teki"
            "strategy" -> "strategi"
            "sports" -> "olahraga"
            "casual" -> "sederhana"
            "classic" -> "klasik"
            else -> value
        }
        "pt" -> when (value) {
            "action" -> "ação"
            "offline" -> "desligada"
            "endless" -> "sem fim"
            "singleplayer" -> "um jogador"
            "multiplayer" -> "multijogador"
            "puzzle" -> "quebra-cabeça"
            "strategy" -> "estratégia"
            "sports" -> "esportes"
            "casual" -> "casual"
            "classic" -> "clássico"
            else -> value
        }
        "es" -> when (value) {
            "action" -> "acción"
            "offline" -> "desconectado"
            "endless" -> "sin fin"
            "singleplayer" -> "un solo jugador"
            "multiplayer" -> "multijugador"
            "puzzle" -> "rompecabezas"
            "strategy" -> "estrategia"
            "sports" -> "deportes"
            "casual" -> "casual"
            "classic" -> "clásico"
            else -> value
        }
        "zh_rTW" -> when (value) {
            "action" -> "行動"
            "offline" -> "離線"
            "endless" -> "無盡的"
            "singleplayer" -> "單人玩家"
            "multiplayer" -> "多人遊戲"
            "puzzle" -> "謎"
            "strategy" -> "戰略"
            "sports" -> "運動的"
            "casual" -> "隨意的"
            "classic" -> "經典的"
            else -> value
        }
        "zh_rCN" -> when (value) {
            "action" -> "行动"
            "offline" -> "离线"
            "endless" -> "无尽的"
            "singleplayer" -> "单人玩家"
            "multiplayer" -> "多人游戏"
            "puzzle" -> "谜"
            "strategy" -> "战略"
            "sports" -> "运动的"
            "casual" -> "随意的"
            "classic" -> "经典的"
            else -> value
        }
        "ko" -> when (value) {
            "action" -> "동작"
            "offline" -> "오프라인"
            "endless" -> "끝없는"
            "singleplayer" -> "싱글 플레이어"
            "multiplayer" -> "멀티플레이어"
            "puzzle" -> "퍼즐"
            "strategy" -> "전략"
            "sports" -> "스포츠"
            "casual" -> "평상복"
            "classic" -> "권위 있는"
            else -> value
        }
        else -> value
    }
}
