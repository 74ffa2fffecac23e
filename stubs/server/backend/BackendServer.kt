/*
 * Stand-in for the app's backend: the REST API (JSON envelope {"http_code","http_message",
 * "payload"}) and its two WebSockets (/api/ws/in-app-handler and /api/ws/game-session-rooms),
 * all kept in memory. One BackendServer instance is one fresh world: seed games, genres, FAQ,
 * avatars, banners and the bad-words file, and no users until someone registers.
 *
 * It serves every host name as the same origin: the app's fake backend hosts are rewritten to
 * baseUrl (https -> http, wss -> ws), keeping path and query. URLs it hands out (images, game
 * pages, FAQ pages, uploads) are built from the request's Host header.
 *
 * In process:    val server = BackendServer().start()   // random port; server.baseUrl; server.stop()
 * Command line:  main class backend.BackendServerKt, args [port] [bind address] (defaults 8080,
 *                127.0.0.1), e.g. from a Maven build that compiles this folder:
 *                  mvn compile org.codehaus.mojo:exec-maven-plugin:3.6.4:java \
 *                      -Dexec.mainClass=backend.BackendServerKt -Dexec.args=8080
 *                It prints the base URL and serves until killed (Ctrl-C / kill).
 */
package backend

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.concurrent.thread

class BackendServer {
    private companion object {
        val quietLog: Logger = Logger.getLogger(MockWebServer::class.java.name) // held so the level sticks
    }
    internal val world = World() // read by tests, e.g. who is connected
    private val api = Api(world)
    private val server = MockWebServer()
    @Volatile private var running = false
    private var bound = "127.0.0.1"
    /** "METHOD /path" of every HTTP request served, oldest first (what the app sent). */
    val requests = java.util.concurrent.ConcurrentLinkedQueue<String>()

    /** "http://127.0.0.1:PORT" (or the bind address given), no trailing slash. */
    val baseUrl: String get() = "http://$bound:${server.port}"

    fun start(port: Int = 0): BackendServer = start(port, "127.0.0.1")

    fun start(port: Int, bindAddress: String): BackendServer {
        quietLog.level = Level.WARNING // MockWebServer logs every request at INFO otherwise
        bound = if (bindAddress == "0.0.0.0") "127.0.0.1" else bindAddress
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = serve(request)
        }
        server.start(InetAddress.getByName(bindAddress), port)
        running = true
        // MockWebServer queues every request it has seen; drain the queue so memory stays flat.
        thread(isDaemon = true, name = "backend-request-drain") {
            while (running) try { server.takeRequest(1, TimeUnit.SECONDS) } catch (e: InterruptedException) { return@thread }
        }
        return this
    }

    fun stop() {
        running = false
        try { server.shutdown() } catch (e: Exception) { }
    }

    private fun serve(r: RecordedRequest): MockResponse {
        val target = r.path ?: "/"
        val rawPath = target.substringBefore('?')
        val path = rawPath.trimEnd('/')
        val host = r.getHeader("Host")?.takeIf { it.isNotBlank() }
        val base = if (host != null) "http://$host" else baseUrl
        if (r.getHeader("Upgrade").equals("websocket", ignoreCase = true)) {
            when (path) {
                "/api/ws/in-app-handler" -> return MockResponse().withWebSocketUpgrade(InAppSocket(world, api, base))
                "/api/ws/game-session-rooms" -> return MockResponse().withWebSocketUpgrade(GameSocket(world))
            }
        }
        val headers = r.headers.names().associate { it.lowercase() to (r.headers[it] ?: "") }
        val req = Req(r.method ?: "GET", path, rawPath, parseQuery(target.substringAfter('?', "")), headers, r.body.readByteArray(), base)
        requests += "${req.method} $path"
        val res = try {
            synchronized(world) { api.handle(req) }
        } catch (e: Exception) {
            fail(500, "Server error: ${e.javaClass.simpleName}: ${e.message}")
        }
        return MockResponse().setResponseCode(res.code)
            .setHeader("Content-Type", res.contentType)
            .setHeader("Cache-Control", "no-store")
            .setBody(Buffer().write(res.body))
    }
}

fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toIntOrNull() ?: 8080
    val bind = args.getOrNull(1) ?: "127.0.0.1"
    val server = BackendServer().start(port, bind)
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    println(server.baseUrl)
    System.out.flush()
    Thread.currentThread().join()
}
