/*
 * The empty base type shared by the request and reply classes in TLRPC.
 */
package org.telegram.tgnet;

public class TLObject {
}
