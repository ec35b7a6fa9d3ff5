// Stand-in for kotlinx.coroutines' SendChannel as a copy sends an outcome.
package unnamed;

public interface ResultSink {
    void send(Outcome outcome);
}
