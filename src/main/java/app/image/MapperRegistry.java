package app.image;

import app.coroutine.UriUtils;
import app.databinding.mapper.LayoutIdBinderMapper;
import app.invoice.print.ModelMapper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionUtils2;

import kotlin.Pair;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.util.Collection;
import java.util.List;

import okhttp3.HttpUrl;

import com.bumptech.glide.load.Options;

import kotlin.text.StringUtils;

/**
 * Holds the five component lists exactly as passed in; of these, mapModel reads only keyers.
 */
public final class MapperRegistry {
    public final List mappers;
    public final List keyers;
    public final List fetchers;
    public final List decoders;
    public final List transcoders;

    public MapperRegistry(final List mappers, final List keyers, final List fetchers, final List decoders, final List transcoders) {
        this.mappers = mappers;
        this.keyers = keyers;
        this.fetchers = fetchers;
        this.decoders = decoders;
        this.transcoders = transcoders;
    }

    /**
     * Runs data through every keyers entry in list order. An entry whose type matches the current
     * value may replace it, so later entries see earlier results. A null mapping keeps the value,
     * and input no entry accepts comes back as is.
     */
    public final Object mapModel(final Object data, final Options options) {
        try {
            Object dataModel = data;
            for (final Object item : this.keyers) {
                final Pair valuePair = (Pair) item;
                final ModelMapper mapper = (ModelMapper) valuePair.getFirst();
                // Checks the current value, not the original data, because an earlier entry may
                // already have changed its type.
                if (((Class)valuePair.getSecond()).isAssignableFrom(dataModel.getClass())) {
                    Object mappedData = null;
                    // layoutId picks the rule: 0 to 3 are handled below, and any other value
                    // parses the value as a String.
                    switch (((LayoutIdBinderMapper) mapper).layoutId) {
                        case 0: {
                            Uri uri = (Uri) dataModel;
                            if (!UriUtils.isNetworkUri(uri)) {
                                String scheme = uri.getScheme();
                                // Only a URI without a scheme or with the file scheme becomes a
                                // File, and only if its path ends in '/' and it has a last
                                // segment.
                                if (scheme == null || Intrinsics.areEqual(scheme, "file")) {
                                    String path = uri.getPath();
                                    if (StringUtils.endsWith(path == null ? "" : path, '/')) {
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
                                    // An unknown package throws
                                    // PackageManager.NameNotFoundException, which rethrowUnchecked
                                    // passes up unchanged.
                                    Resources resources = packageManager.getResourcesForApplication(packageName);
                                    List pathSegments = uri.getPathSegments();
                                    int resId = resources.getIdentifier((String)pathSegments.get(1), (String)pathSegments.get(0), packageName);
                                    // getIdentifier returns 0 when no such resource exists. This
                                    // throws instead of leaving the URI unmapped.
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
                    if (mappedData != null) {
                        dataModel = mappedData;
                    }
                }
            }
            return dataModel;
        } catch (Throwable thrown) {
            // The helper never returns. The throw is there so no return value is needed after it.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions such as PackageManager.NameNotFoundException pass through undeclared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is,
        // without wrapping.
        throw (T) thrown;
    }
}
