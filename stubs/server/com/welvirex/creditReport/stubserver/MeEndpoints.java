package com.welvirex.creditReport.stubserver;

/** The stub server's endpoints of one area (see StubServer). */
class MeEndpoints {
    private final StubServer server;

    MeEndpoints(StubServer server) {
        this.server = server;
    }
}
