package Zk;

/** The store that {@code app.storage.ConfigStorage}'s suspending {@code storeConfig} keeps across its suspensions. */
public interface ConfigStore {
}
