package com.welvirex.creditReport.stubserver;

/** The stub server's endpoints of one area (see StubServer). */
class HomeEndpoints {
    private final StubServer server;

    HomeEndpoints(StubServer server) {
        this.server = server;
    }
}
