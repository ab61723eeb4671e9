/*
 * Memoizes a javax.inject Provider. The first get runs the delegate under the instance lock and
 * stores the result in a volatile field, which later gets read without locking. provider() wraps a
 * delegate at most once, and reentrantCheck rejects a recursive get that would leave two different
 * values. One object serves both as a Provider and as a dagger.Lazy.
 */
package app.inject;

/**
 * Caches the first value the delegate returns and hands that same value back on every later get.
 */
public final class DoubleCheck<T> implements javax.inject.Provider<T>, dagger.Lazy<T> {

    /**
     * Sentinel for "not computed yet". It is compared by identity, so a delegate that returns null
     * still has that null cached.
     */
    public static final Object UNINITIALIZED = new Object();
    /**
     * Starts at UNINITIALIZED and is written once, inside the lock. Being volatile makes that
     * write visible to the unlocked read in get.
     */
    public volatile Object instance = UNINITIALIZED;
    /**
     * Set to null after the first successful get, so the delegate and whatever it holds can be
     * collected. It is not read again after that.
     */
    public volatile javax.inject.Provider<T> provider;

    public DoubleCheck(javax.inject.Provider<T> delegate) {
        this.provider = delegate;
    }

    /**
     * Throws if a recursive call already stored a different value.
     */
    public static Object reentrantCheck(Object currentValue, Object newValue) {
        // Storing the same instance again is fine. Only a different object, stored by a recursive
        // get during provider.get(), is rejected.
        if (currentValue != UNINITIALIZED && currentValue != newValue) {
            // Example: provider.get() calls get() again on the same thread. Java locks are
            // reentrant, so the inner call enters the lock and stores A. If the outer call then
            // returns B, this throws.
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + currentValue
                            + " & "
                            + newValue
                            + ". This is likely due to a circular dependency.");
        }
        return newValue;
    }

    @Override
    public T get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            // The volatile read outside the lock keeps the cached path lock-free. The second read
            // inside the lock picks up a value another thread stored in the meantime, so
            // provider.get() runs at most once.
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    // If this throws, instance stays UNINITIALIZED and provider is kept, so a
                    // later get calls the delegate again.
                    result = provider.get();
                    // Check that the memoized value has not yet been set.
                    reentrantCheck(this.instance, result);
                    this.instance = result;
                    // Clear the reference to the delegate for GC.
                    provider = null;
                }
            }
        }
        @SuppressWarnings("unchecked")
        T typedResult = (T) result;
        return typedResult;
    }

    /**
     * Returns a {@code Provider} that caches the value from the given delegate provider.
     */
    public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> provider(P delegate) {
        // A null delegate throws NullPointerException here rather than on the first get.
        dagger.internal.Preconditions.checkNotNull(delegate);
        // A provider that already caches is returned unwrapped. Wrapping it again would only add a
        // second lock.
        if (delegate instanceof DoubleCheck) {
            return delegate;
        }
        return new DoubleCheck<>(delegate);
    }
}
