/*
 * Runs an image request's model through a list of (mapper, class) pairs in keyers, in list order,
 * and returns the last value produced. A pair applies only when its class accepts the current
 * model's runtime type. The mapper's layoutId then picks the conversion: local file URIs become
 * Files, integer resource ids and named android.resource URIs become numeric android.resource
 * URIs, and strings are parsed as URIs. The resource cases read from options.context.
 */
package app.image;

/**
 * Library code R8 merged into MapperRegistry that no caller in the program reaches: the image
 * loader's model mapping, written against the loader's own request options (its context), a class
 * no file holds. Kept here, outside the build, so its lines stand.
 */
final class MapperRegistryLibraryCopies {

    public final Object mapModel(final Object data, final Options options) {
        try {
            Object dataModel = data;
            // Each mapped value replaces dataModel before the next pair is tested, so a value
            // produced by one pair can match a later pair's class.
            for (final Object item : this.keyers) {
                final Pair valuePair = (Pair) item;
                final ModelMapper mapper = (ModelMapper) valuePair.getFirst();
                if (((Class)valuePair.getSecond()).isAssignableFrom(dataModel.getClass())) {
                    Object mappedData = null;
                    switch (((LayoutIdBinderMapper) mapper).layoutId) {
                        case 0: {
                            Uri uri = (Uri) dataModel;
                            // Network URIs fall through with no mapping and stay as they are.
                            if (!UriUtils.isNetworkUri(uri)) {
                                String scheme = uri.getScheme();
                                // Only a URI without a scheme or with the file scheme becomes a
                                // File, and only if its path does not end in '/' and it has a last
                                // segment.
                                if (scheme == null || Intrinsics.areEqual(scheme, "file")) {
                                    String path = uri.getPath();
                                    if (!StringUtils.endsWith(path == null ? "" : path, '/')) {
                                        String lastPathSegment = (String) CollectionUtils2.lastOrNull(uri.getPathSegments());
                                        if (lastPathSegment != null) {
                                            mappedData = new File(uri.getPath());
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        case 1:
                            mappedData = ((HttpUrl) dataModel).j;
                            break;
                        case 2: {
                            int resId = ((Number) dataModel).intValue();
                            try {
                                Resources resources = options.context.getResources();
                                if (resources.getResourceEntryName(resId) != null) {
                                    Context context = options.context;
                                    String resourcePackage = context.getPackageName();
                                    Uri uri = Uri.parse("android.resource://" + resourcePackage + '/' + resId);
                                    mappedData = uri;
                                }
                            } catch (Resources.NotFoundException e) {
                                // Not a resource id; the value stays unmapped.
                            }
                            break;
                        }
                        case 3: {
                            Uri uri = (Uri) dataModel;
                            if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
                                String authority = uri.getAuthority();
                                if (authority != null && !StringUtils.isBlank(authority) && ((Collection)uri.getPathSegments()).size() == 2) {
                                    String resourcePackageName = uri.getAuthority();
                                    Context context = options.context;
                                    PackageManager packageManager = context.getPackageManager();
                                    String packageName = (resourcePackageName == null) ? "" : resourcePackageName;
                                    // An unknown package makes this call throw
                                    // NameNotFoundException, a checked exception that the outer
                                    // catch rethrows unchecked.
                                    Resources resources = packageManager.getResourcesForApplication(packageName);
                                    List pathSegments = uri.getPathSegments();
                                    int resId = resources.getIdentifier((String)pathSegments.get(1), (String)pathSegments.get(0), packageName);
                                    // getIdentifier returns 0 when no resource has that type and
                                    // name. That case fails the whole mapping instead of leaving
                                    // the URI unmapped.
                                    if (resId == 0) {
                                        throw new IllegalStateException(Intrinsics.stringPlus("Invalid android.resource URI: ", uri).toString());
                                    }
                                    mappedData = Uri.parse("android.resource://" + packageName + '/' + resId);
                                }
                            }
                            break;
                        }
                        default:
                            mappedData = Uri.parse((String)dataModel);
                            break;
                    }
                    // A null result means this pair did not apply, so the model carries on
                    // unchanged to the next pair.
                    if (mappedData != null) {
                        dataModel = mappedData;
                    }
                }
            }
            return dataModel;
        } catch (Throwable thrown) {
            // Every Throwable is rethrown unchecked, including checked exceptions from the package
            // lookup and casts that fail on an unexpected model type.
            throw rethrowUnchecked(thrown);
        }
    }
}
