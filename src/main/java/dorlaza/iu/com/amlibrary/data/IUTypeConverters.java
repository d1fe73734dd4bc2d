package dorlaza.iu.com.amlibrary.data;

import app.registration.NetworkType;
import dorlaza.iu.com.amlibrary.cache.BaseStorageCache;

import java.util.Date;

/**
 * Column converters of the ad database: enums are stored by name (TEXT columns, null stays null) or by ordinal
 * (INTEGER columns, -1 for none), dates as epoch milliseconds (0 for none).
 */
public final class IUTypeConverters {
    private IUTypeConverters() {
    }

    private static <E extends Enum<E>> E byName(Class<E> type, String value) {
        if (value == null) return null;
        try {
            return Enum.valueOf(type, value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static <E extends Enum<E>> E byOrdinal(E[] values, int value) {
        return value < 0 || value >= values.length ? null : values[value];
    }

    private static int ordinal(Enum<?> value) {
        return value == null ? -1 : value.ordinal();
    }

    private static String name(Enum<?> value) {
        return value == null ? null : value.name();
    }

    public static Date longToDate(long value) {
        return value == 0 ? null : new Date(value);
    }

    public static long DateToLong(Date date) {
        return date == null ? 0 : date.getTime();
    }

    public static Ad.AdActionType adActionTypeFromInt(int value) {
        return byOrdinal(Ad.AdActionType.values(), value);
    }

    public static int adActionTypeToInt(Ad.AdActionType value) {
        return ordinal(value);
    }

    public static Ad.AdType adTypeFromInt(int value) {
        return byOrdinal(Ad.AdType.values(), value);
    }

    public static int adTypeToInt(Ad.AdType value) {
        return ordinal(value);
    }

    public static Ad.AdMediaType adMediaTypeFromInt(int value) {
        return byOrdinal(Ad.AdMediaType.values(), value);
    }

    public static int adMediaTypeToInt(Ad.AdMediaType value) {
        return ordinal(value);
    }

    public static Ad.AdImageType adImageTypeFromInt(int value) {
        return byOrdinal(Ad.AdImageType.values(), value);
    }

    public static int adImageTypeToInt(Ad.AdImageType value) {
        return ordinal(value);
    }

    public static Ad.AdRichNotificationType adNotificationTypeFromInt(int value) {
        return byOrdinal(Ad.AdRichNotificationType.values(), value);
    }

    public static int adNotificationTypeToInt(Ad.AdRichNotificationType value) {
        return ordinal(value);
    }

    public static Ad.AdStatus StringToAdStatus(String value) {
        return byName(Ad.AdStatus.class, value);
    }

    public static String adStatusToString(Ad.AdStatus value) {
        return name(value);
    }

    public static BaseStorageCache.CacheStrategy StringTocacheStrategy(String value) {
        return byName(BaseStorageCache.CacheStrategy.class, value);
    }

    public static String cacheStrategyToString(BaseStorageCache.CacheStrategy value) {
        return name(value);
    }

    public static NetworkType StringToDistributionNetwork(String value) {
        return byName(NetworkType.class, value);
    }

    public static String DistributionNetworkToString(NetworkType value) {
        return name(value);
    }

    public static GeoFenceLocation.GeofenceStatus stringToLocationStatus(String value) {
        return byName(GeoFenceLocation.GeofenceStatus.class, value);
    }

    public static GeoFenceLocation.GeofenceStatus StringToLocationStatus(String value) {
        return stringToLocationStatus(value);
    }

    public static String locationStatusToString(GeoFenceLocation.GeofenceStatus value) {
        return name(value);
    }

    public static AdAnalytics.Status stringToAnalyticsStatus(String value) {
        return byName(AdAnalytics.Status.class, value);
    }

    public static String analyticsStatusToString(AdAnalytics.Status value) {
        return name(value);
    }
}
