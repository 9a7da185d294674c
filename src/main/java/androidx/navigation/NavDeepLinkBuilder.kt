package androidx.navigation

/**
 * An app class under a Navigation name (that library is not part of this build): a view holder
 * whose four slots are views, e.g. the language row (context = root CardView, intent = the clickable
 * CardView, graph = the selected mark, destinations = the name) and the device dialog (graph =
 * name, context = details, intent = location, destinations = the favourite toggle).
 */
class NavDeepLinkBuilder(
    @JvmField var context: Any?,
    @JvmField var intent: Any?,
    @JvmField var graph: Any?,
    @JvmField var destinations: Any?,
    @JvmField val kind: Int,
)
