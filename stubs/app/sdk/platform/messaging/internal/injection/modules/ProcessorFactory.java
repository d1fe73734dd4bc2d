// Plain stand-in for ProcessorFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty Processor.
package app.sdk.platform.messaging.internal.injection.modules;

import app.sdk.platform.messaging.internal.Processor;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ProcessorFactory implements Provider<Processor> {
    private ProcessorFactory() {
    }

    public static ProcessorFactory create(TimeFormatter timeFormatter, Provider<Executor> processorExecutor) {
        return new ProcessorFactory();
    }

    @Override
    public Processor get() {
        return new Processor();
    }
}
