/*
 * Enumerates two connection kinds, Wi-Fi and cellular, with no data per entry.
 */
package com.bralalio.game.utils

enum class ConnectionType {
    Wifi,
    Cellular
}
