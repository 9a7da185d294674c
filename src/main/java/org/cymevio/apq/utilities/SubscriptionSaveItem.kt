/*
 * Holds one saved subscription purchase with value equality over all five fields. Two items with
 * the same order, time, state, token and JSON compare equal and hash alike.
 */
package org.cymevio.apq.utilities

class SubscriptionSaveItem {
    /**
     * The lateinit strings must be set before equals, hashCode or toString run, or those calls
     * throw UninitializedPropertyAccessException.
     */
    lateinit var orderID : String;
    var purchasedTime: Long = 0;
    var state: Int = 0;
    lateinit var token: String;
    lateinit var originalJson: String;

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionSaveItem) return false

        if (orderID != other.orderID) return false
        if (purchasedTime != other.purchasedTime) return false
        if (state != other.state) return false
        if (token != other.token) return false
        if (originalJson != other.originalJson) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orderID.hashCode()
        result = 31 * result + purchasedTime.hashCode()
        // state, an Int, is mixed in directly as its own hash.
        result = 31 * result + state
        result = 31 * result + token.hashCode()
        result = 31 * result + originalJson.hashCode()
        return result
    }

    override fun toString(): String {
        return "SubscriptionSaveItem(orderID=$orderID, purchasedTime=$purchasedTime, state=$state, token=$token, originalJson=$originalJson)"
    }

}
