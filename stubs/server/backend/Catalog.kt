package backend

// Seed data built at start: games, genres, orientations, FAQ, avatars, banners, bad words.
// Everything that is a URL is kept as a path and turned into an absolute URL per request,
// from the Host header the request came with.

class Genre(val id: Int, val name: String)

class Game(
    val id: Int,
    val names: Map<String, String>,
    val description: String,
    val maxPlayer: Int,
    val orientation: String, // "portrait" | "landscape"
    val genreIds: List<Int>,
    val colour: Int,
    val position: Int,
)

class FaqEntry(val id: Int, val parentId: Int, val title: String, val content: String)

class Avatar(val id: Int, val caption: String, val colour: Int)

class Banner(val id: Int, val lang: String, val top: Boolean, val gameId: Int, val colour: Int)

object Catalog {
    val created: Long = now()

    val genres = listOf(
        Genre(1, "action"), Genre(2, "offline"), Genre(3, "endless"), Genre(4, "singleplayer"),
        Genre(5, "multiplayer"), Genre(6, "puzzle"), Genre(7, "strategy"), Genre(8, "sports"),
        Genre(9, "casual"), Genre(10, "classic"),
    )

    private fun names(en: String, id: String, es: String, ko: String, pt: String, cn: String, tw: String) =
        mapOf("en" to en, "in" to id, "es" to es, "ko" to ko, "pt" to pt, "zh-CN" to cn, "zh-TW" to tw)

    val games = listOf(
        Game(1, names("Lucky Spin", "Putaran Untung", "Giro de Suerte", "행운의 회전", "Giro da Sorte", "幸运转盘", "幸運轉盤"),
            "Spin the wheel and collect as many points as you can.", 1, "portrait", listOf(9, 4, 2), 0xE53935, 0),
        Game(2, names("Block Stack", "Tumpuk Balok", "Apila Bloques", "블록 쌓기", "Empilhar Blocos", "方块堆叠", "方塊堆疊"),
            "Stack the blocks as high as possible.", 1, "landscape", listOf(6, 3, 4), 0x1E88E5, 1),
        Game(3, names("Four in a Row", "Empat Sejajar", "Cuatro en Línea", "사목", "Quatro em Linha", "四子棋", "四子棋"),
            "Drop discs and connect four before your opponent.", 2, "portrait", listOf(7, 5, 10), 0x43A047, 2),
        Game(4, names("Table Tennis Duel", "Duel Tenis Meja", "Duelo de Ping Pong", "탁구 대결", "Duelo de Pingue-Pongue", "乒乓对决", "乒乓對決"),
            "A quick table tennis match against a friend.", 2, "landscape", listOf(8, 5, 1), 0xFB8C00, 3),
        Game(5, names("Tile Runner", "Pelari Ubin", "Corredor de Baldosas", "타일 러너", "Corredor de Ladrilhos", "瓷砖跑者", "磁磚跑者"),
            "Run across the tiles and do not fall.", 1, "portrait", listOf(1, 3, 4), 0x8E24AA, 4),
    )

    fun game(id: Int?): Game? = games.firstOrNull { it.id == id }

    /** Constraint biases for the in-game chat bubbles, stickers and back button. */
    fun orientation(g: Game): Map<String, Any> {
        val portrait = g.orientation == "portrait"
        return linkedMapOf(
            "id" to g.id, "game_id" to g.id,
            "sticker_coor_x" to 0.1, "sticker_coor_y" to if (portrait) 0.8 else 0.7,
            "chat_coor_x" to 0.1, "chat_coor_y" to if (portrait) 0.7 else 0.55,
            "opponent_chat_coor_x" to 0.9, "opponent_chat_coor_y" to if (portrait) 0.2 else 0.3,
            "opponent_sticker_coor_x" to 0.9, "opponent_sticker_coor_y" to if (portrait) 0.3 else 0.45,
            "back_button_1_p_coor_x" to 0.02, "back_button_1_p_coor_y" to 0.02,
            "display_back_button" to true,
            "screen_orientation" to g.orientation,
        )
    }

    val faq = listOf(
        FaqEntry(1, 0, "Account", "<p>Signing in, profile and guest accounts.</p>"),
        FaqEntry(2, 0, "Games", "<p>Playing games, scores and leaderboards.</p>"),
        FaqEntry(3, 0, "Friends and chat", "<p>Adding friends, chatting and invitations.</p>"),
        FaqEntry(11, 1, "How do I change my avatar?", "<p>Open your account, tap Edit and pick a new picture.</p>"),
        FaqEntry(12, 1, "How do I turn a guest account into a real one?", "<p>Tap the account icon on the guest screen and register.</p>"),
        FaqEntry(13, 1, "I forgot my password", "<p>Sign in with Google or Facebook, or register a new account.</p>"),
        FaqEntry(21, 2, "How are leaderboards computed?", "<p>Every finished game adds its score to your total for that game.</p>"),
        FaqEntry(22, 2, "Why does a game not load?", "<p>Check your connection and try again.</p>"),
        FaqEntry(31, 3, "How do I add a friend?", "<p>Open a profile and tap Add friend. They must accept.</p>"),
        FaqEntry(32, 3, "How do I invite a friend to play?", "<p>Open the chat with a friend and pick a two-player game.</p>"),
        FaqEntry(33, 3, "How do I block someone?", "<p>Open their profile, use the menu and choose Block.</p>"),
    )

    val avatars = listOf(
        Avatar(1, "Cherry", 0xD32F2F), Avatar(2, "Ocean", 0x1976D2), Avatar(3, "Forest", 0x388E3C),
        Avatar(4, "Sunflower", 0xFBC02D), Avatar(5, "Grape", 0x7B1FA2), Avatar(6, "Tangerine", 0xF57C00),
        Avatar(7, "Mint", 0x26A69A), Avatar(8, "Slate", 0x546E7A),
    )

    // Top banners: ids 15..21 (one per language); bottom banners: ids 22..28.
    private val topIds = listOf("en" to 15, "in" to 16, "es" to 17, "ko" to 18, "pt" to 19, "zh-CN" to 20, "zh-TW" to 21)
    private val bottomIds = listOf("in" to 22, "en" to 23, "es" to 24, "ko" to 25, "pt" to 26, "zh-CN" to 27, "zh-TW" to 28)
    val banners: List<Banner> =
        topIds.mapIndexed { i, (l, id) -> Banner(id, l, true, games[i % games.size].id, games[i % games.size].colour) } +
            bottomIds.map { (l, id) -> Banner(id, l, false, 0, 0x3949AB) }

    /** Plain text; first line is the version marker; every line is a regex-safe word. */
    val badWords = listOf("v20240501", "badword", "idiot", "stupid", "dumb", "loser", "jerk", "moron", "trash", "sucker")
        .joinToString("\n") + "\n"
}
