package com.welvirex.creditReport.stubserver;

/** The stub server's endpoints of one area (see StubServer). */
class LoginEndpoints {
    private final StubServer server;

    LoginEndpoints(StubServer server) {
        this.server = server;
    }
}
