package com.welvirex.creditReport.stubserver;

/** The stub server's endpoints of one area (see StubServer). */
class VipEndpoints {
    private final StubServer server;

    VipEndpoints(StubServer server) {
        this.server = server;
    }
}
