// Stand-in for AgentWeb (com.just.agentweb): a chrome client that app code extends and chains to.
package com.just.agentweb;

import android.webkit.WebChromeClient;

public class MiddlewareWebChromeBase extends WebChromeClient {
}
