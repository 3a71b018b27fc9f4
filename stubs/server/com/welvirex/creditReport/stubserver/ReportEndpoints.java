package com.welvirex.creditReport.stubserver;

/** The stub server's endpoints of one area (see StubServer). */
class ReportEndpoints {
    private final StubServer server;

    ReportEndpoints(StubServer server) {
        this.server = server;
    }
}
