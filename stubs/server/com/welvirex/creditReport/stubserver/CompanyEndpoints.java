package com.welvirex.creditReport.stubserver;

/** The stub server's endpoints of one area (see StubServer). */
class CompanyEndpoints {
    private final StubServer server;

    CompanyEndpoints(StubServer server) {
        this.server = server;
    }
}
