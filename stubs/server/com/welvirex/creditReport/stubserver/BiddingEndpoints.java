package com.welvirex.creditReport.stubserver;

/** The stub server's endpoints of one area (see StubServer). */
class BiddingEndpoints {
    private final StubServer server;

    BiddingEndpoints(StubServer server) {
        this.server = server;
    }
}
