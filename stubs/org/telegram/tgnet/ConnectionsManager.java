package org.telegram.tgnet;

import java.util.HashMap;

/**
 * Stand-in for the messenger's network layer and server, neither of which can be had here.
 * It does the server's work for account.updateStatus, the one request the app sends: it records
 * the account's status, then answers the delegate with the server's reply.
 */
public class ConnectionsManager {

    private static final HashMap<Integer, ConnectionsManager> instances = new HashMap<>();
    public boolean offline;

    public static synchronized ConnectionsManager getInstance(int account) {
        return instances.computeIfAbsent(account, a -> new ConnectionsManager());
    }

    /**
     * Replies at once; the real class sends the request and answers later.
     */
    public void sendRequest(TLObject request, RequestDelegate delegate) {
        offline = ((TLRPC.TL_account_updateStatus) request).offline;
        delegate.run(new TLRPC.TL_boolTrue(), null);
    }
}
