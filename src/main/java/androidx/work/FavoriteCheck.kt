package androidx.work

import org.cymevio.apq.databases.tables.MergedData

/**
 * An app class in the WorkManager package the optimised build put it in (that library is not part
 * of this build): the favourite check of the history lists.
 */
object FavoriteCheck {
    /**
     * Whether [list] (MergedData rows) holds an entry of the same tool (commandType) with the same
     * query, record type and network type as [item].
     */
    @JvmStatic
    fun containItem(list: List<*>?, item: MergedData): Boolean = list.orEmpty().any {
        it is MergedData && it.commandType == item.commandType && it.query == item.query &&
            it.recordType == item.recordType && it.networkType == item.networkType
    }
}
