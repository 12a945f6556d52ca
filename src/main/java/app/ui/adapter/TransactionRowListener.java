package app.ui.adapter;

/**
 * Marker interface with no members: the type of MoneyTransactionAdapter.listener. Its one
 * implementation, ActivityActionHandler, opens the tapped transaction.
 */
public interface TransactionRowListener {
	}
