/*
 * Shared helpers for the backend: Gson tree builders and lenient field readers, GMT timestamps,
 * HS256 tokens signed with a random key made when Jwt is constructed (so one instance's tokens
 * never verify in another), random keys and salted SHA-256 hashes, query and multipart parsing,
 * great-circle distance, generated PNGs and the per-language JSON text the views embed.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO

// ---------------------------------------------------------------------------------------------
// JSON helpers: small builders over Gson's tree model.

fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject().also { o -> v.forEach { (k, x) -> o.add(k.toString(), toJson(x)) } }
    is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(toJson(it)) } }
    else -> JsonPrimitive(v.toString())
}

fun obj(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject().also { o -> pairs.forEach { (k, v) -> o.add(k, toJson(v)) } }

fun arr(items: Iterable<Any?>): JsonArray = toJson(items) as JsonArray

/** Parses a body leniently: anything that is not a JSON object becomes an empty object. */
fun parseObject(text: String): JsonObject = try {
    val e = JsonParser.parseString(text)
    if (e.isJsonObject) e.asJsonObject else JsonObject()
} catch (e: Exception) {
    JsonObject()
}

fun JsonObject.str(key: String): String? {
    val e = get(key) ?: return null
    if (e.isJsonNull) return null
    return if (e.isJsonPrimitive) e.asString else e.toString()
}

fun JsonObject.int(key: String): Int? = str(key)?.trim()?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() }
fun JsonObject.long(key: String): Long? = str(key)?.trim()?.let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() }
fun JsonObject.dbl(key: String): Double? = str(key)?.trim()?.toDoubleOrNull()
/**
 * Accepts "true"/"1" and "false"/"0" in any case and gives null for anything else, unlike Gson's
 * getAsBoolean, which parses a string with Boolean.parseBoolean, so "1" reads as false there and
 * unknown text never gives null.
 */
fun JsonObject.bool(key: String): Boolean? = str(key)?.trim()?.lowercase()?.let {
    when (it) { "true", "1" -> true; "false", "0" -> false; else -> null }
}

// ---------------------------------------------------------------------------------------------
// Dates: the app parses yyyy-MM-dd'T'HH:mm:ss'Z' in GMT, without fractions.

fun iso(millis: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    .apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date(millis))

/** Accepts "yyyy-MM-dd" (what the app sends) or an ISO timestamp; returns "yyyy-MM-ddT00:00:00Z". */
fun normalizeBirthDay(raw: String?): String? {
    val s = raw?.trim() ?: return null
    val m = Regex("""^(\d{4})-(\d{2})-(\d{2})""").find(s) ?: return null
    val (y, mo, d) = m.destructured
    val f = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false; timeZone = TimeZone.getTimeZone("GMT") }
    return try { f.parse("$y-$mo-$d"); "$y-$mo-${d}T00:00:00Z" } catch (e: Exception) { null }
}

fun now(): Long = System.currentTimeMillis()

// ---------------------------------------------------------------------------------------------
// Tokens: HS256 JWTs with a key made at start, carrying the user id and a numeric exp (seconds).

class Jwt(private val ttlSeconds: Long = 30L * 24 * 3600) {
    private val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val enc = Base64.getUrlEncoder().withoutPadding()
    private val dec = Base64.getUrlDecoder()

    private fun sign(data: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key, "HmacSHA256"))
        return enc.encodeToString(mac.doFinal(data.toByteArray(StandardCharsets.UTF_8)))
    }

    fun issue(userId: Int): String {
        val iat = now() / 1000
        val header = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = enc.encodeToString(
            obj("sub" to userId.toString(), "id" to userId, "iat" to iat, "exp" to iat + ttlSeconds, "jti" to randomKey("", 12))
                .toString().toByteArray(StandardCharsets.UTF_8)
        )
        return "$header.$payload.${sign("$header.$payload")}"
    }

    /** Returns the user id of a valid, unexpired token, else null. */
    fun verify(token: String?): Int? {
        val parts = token?.trim()?.split(".") ?: return null
        if (parts.size != 3) return null
        if (!MessageDigest.isEqual(sign("${parts[0]}.${parts[1]}").toByteArray(), parts[2].toByteArray())) return null
        val claims = decodeClaims(parts[1]) ?: return null
        val exp = claims.long("exp") ?: return null
        if (exp < now() / 1000) return null
        return claims.int("id") ?: claims.int("sub")
    }

    fun decodeClaims(part: String): JsonObject? = try {
        parseObject(String(dec.decode(part.trim().trimEnd('=')), StandardCharsets.UTF_8))
    } catch (e: Exception) {
        null
    }
}

/** Reads the (unverified) claims of any JWT, e.g. a Firebase ID token. */
fun jwtClaims(token: String?): JsonObject? {
    val parts = token?.split(".") ?: return null
    if (parts.size < 2) return null
    return try {
        val o = parseObject(String(Base64.getUrlDecoder().decode(parts[1].trim().trimEnd('=')), StandardCharsets.UTF_8))
        if (o.size() == 0) null else o
    } catch (e: Exception) {
        null
    }
}

// ---------------------------------------------------------------------------------------------
// Misc

private val random = SecureRandom()

fun randomKey(prefix: String, len: Int = 16): String {
    val chars = "abcdefghijklmnopqrstuvwxyz0123456789"
    return prefix + (1..len).map { chars[random.nextInt(chars.length)] }.joinToString("")
}

fun hashPassword(salt: String, password: String): String =
    MessageDigest.getInstance("SHA-256").digest("$salt:$password".toByteArray(StandardCharsets.UTF_8))
        .joinToString("") { "%02x".format(it) }

/**
 * Turning "+" into "%2B" first keeps a plus as a literal plus, whereas URLDecoder.decode alone (as
 * formDecode uses it) turns "+" into a space; a malformed escape such as "%zz" makes URLDecoder
 * throw, and the raw input is returned unchanged.
 */
fun urlDecode(s: String): String = try { URLDecoder.decode(s.replace("+", "%2B"), "UTF-8") } catch (e: Exception) { s }

fun formDecode(s: String): String = try { URLDecoder.decode(s, "UTF-8") } catch (e: Exception) { s }

fun parseQuery(q: String?): Map<String, String> {
    if (q.isNullOrEmpty()) return emptyMap()
    return q.split("&").filter { it.isNotEmpty() }.associate {
        val i = it.indexOf('=')
        if (i < 0) formDecode(it) to "" else formDecode(it.substring(0, i)) to formDecode(it.substring(i + 1))
    }
}

/** Great-circle distance in km. */
fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val r = 6371.0
    val dLat = Math.toRadians(lat2 - lat1)
    val dLng = Math.toRadians(lng2 - lng1)
    val a = Math.sin(dLat / 2).let { it * it } +
        Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
    return r * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
}

/** A solid-colour PNG with a lighter band, made in code (headless AWT). */
fun solidPng(width: Int, height: Int, rgb: Int): ByteArray {
    System.setProperty("java.awt.headless", "true")
    val img = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
    val g = img.createGraphics()
    g.color = Color(rgb)
    g.fillRect(0, 0, width, height)
    g.color = Color(rgb).brighter()
    g.fillRect(0, height * 2 / 5, width, height / 5)
    g.dispose()
    val out = ByteArrayOutputStream()
    ImageIO.write(img, "png", out)
    return out.toByteArray()
}

/** One part of a multipart/form-data body. */
class Part(val name: String, val filename: String?, val contentType: String?, val bytes: ByteArray)

fun parseMultipart(contentType: String?, body: ByteArray): List<Part> {
    val boundary = contentType?.split(";")?.map { it.trim() }
        ?.firstOrNull { it.startsWith("boundary=", ignoreCase = true) }
        ?.substringAfter("=")?.trim('"') ?: return emptyList()
    // ISO-8859-1 maps bytes 1:1 to chars, so we can search the text and convert back losslessly.
    val text = String(body, StandardCharsets.ISO_8859_1)
    val parts = mutableListOf<Part>()
    for (chunk in text.split("--$boundary")) {
        if (chunk.isBlank() || chunk.startsWith("--")) continue
        val c = chunk.removePrefix("\r\n")
        val headerEnd = c.indexOf("\r\n\r\n")
        if (headerEnd < 0) continue
        val headers = c.substring(0, headerEnd).split("\r\n")
        var content = c.substring(headerEnd + 4)
        if (content.endsWith("\r\n")) content = content.dropLast(2)
        val disp = headers.firstOrNull { it.lowercase().startsWith("content-disposition") } ?: continue
        val name = Regex("""name="([^"]*)"""").find(disp)?.groupValues?.get(1) ?: continue
        val filename = Regex("""filename="([^"]*)"""").find(disp)?.groupValues?.get(1)
        val ct = headers.firstOrNull { it.lowercase().startsWith("content-type") }?.substringAfter(":")?.trim()
        parts += Part(name, filename, ct, content.toByteArray(StandardCharsets.ISO_8859_1))
    }
    return parts
}

/** JSON text of a localised value: all seven language keys the app reads. */
val LANGS = listOf("en", "in", "es", "ko", "pt", "zh-CN", "zh-TW")

fun localized(values: Map<String, String>): String =
    obj(*LANGS.map { it to (values[it] ?: values["en"] ?: "") }.toTypedArray()).toString()

fun localizedBy(f: (String) -> String): String = localized(LANGS.associateWith(f))
