package com.brarefen.circlepayjava;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.IOException;
import java.io.UncheckedIOException;

import server.MerchantServer;

/**
 * Robolectric runner for the app. It starts the merchant server stand-in on 127.0.0.1 and points
 * PostRequest's "server.address" at it. httpclient 4.5 is loaded from outside the sandbox, so that
 * the old org.apache.http classes inside android-all do not replace it; so is the server, so that
 * there is one of it.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static {
        try {
            System.setProperty("server.address", MerchantServer.start());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("org.apache.http.")
                .doNotAcquirePackage("server.")
                .build();
    }
}
