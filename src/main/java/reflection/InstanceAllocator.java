package reflection;

import com.google.gson.internal.UnsafeAllocator;

/** Allocates an instance of a class without running any of its constructors. */
public final class InstanceAllocator {
    public static final InstanceAllocator INSTANCE = new InstanceAllocator();
    /**
     * No constructor or field initialiser runs, so fields keep their default values.
     */
    private final UnsafeAllocator allocator = UnsafeAllocator.create();

    public final Object newInstance(Class<?> type) throws Exception {
        return allocator.newInstance(type);
    }
}
