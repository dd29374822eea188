/*
 * Holds one immutable bundle of environment settings (identifiers, endpoint and key strings,
 * timeouts, host-name sets, image sizes, UI asset and cache settings, and real-time call settings)
 * and moves it across Android Parcels. Each nested type writes its own fields in a fixed order in
 * writeToParcel, and its CREATOR reads them back in that same order. The outer writeToParcel and
 * createFromParcel therefore just delegate to the nested ones at matching positions. DEFAULT
 * constants at each level supply empty strings, zeros, empty collections or null, and static copy
 * helpers build variants that keep some fields of an existing value and replace others.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.time.DurationUnit;

/**
 * Top-level settings object whose fields are public and final, so references do not change after
 * construction. The constructor stores the given Sets and nested objects as passed, without
 * copying them. The nested static classes below are the sections it is built from, and it parcels
 * them inline one after another.
 */
public final class EnvironmentConfig implements Parcelable {
	/**
	 * Baseline value with an empty id, display name and host-name sets, and isProduction false.
	 * googleServerClientId, sentryDsn and signInWithEmailLinkUrl are null; equals, hashCode and
	 * toString reach these three only through Objects helpers or explicit null checks. Each nested
	 * section uses its own DEFAULT.
	 */
	public static final EnvironmentConfig DEFAULT = new EnvironmentConfig(
		"",
		false,
		"",
		ApiConfig.DEFAULT,
		ConfigCatConfig.DEFAULT,
		SetsKt.emptySet(),
		SetsKt.emptySet(),
		null,
		ImageSizes.DEFAULT,
		SetsKt.emptySet(),
		null,
		null,
		UiConfig.DEFAULT,
		WebRtcConfig.DEFAULT
	);

	/**
	 * Filled from the constructor's id parameter. It is written to the parcel as a plain string
	 * and read back through EnvironmentId.CREATOR, keeping that object's value. toString prints it
	 * wrapped as EnvironmentId(...).
	 */
	public final String environmentId;
	public final boolean isProduction;
	public final String displayName;
	public final ApiConfig api;
	public final ConfigCatConfig configCat;
	/**
	 * Parcelled as a count followed by each name. On reading it is rebuilt as a LinkedHashSet, so
	 * the iteration order seen by the writer is kept and any repeated name collapses into one
	 * entry.
	 */
	public final Set<String> deeplinkHostNames;
	public final Set<String> dynamicLinkHostNames;
	/**
	 * May be null: equals and hashCode go through Objects.equals and Objects.hashCode for it, and
	 * writeString/readString carry null through the parcel as null.
	 */
	public final String googleServerClientId;
	public final ImageSizes imageSizes;
	public final Set<String> reservedRoutesDefault;
	/**
	 * Nullable in the same way as googleServerClientId. It is written with writeString, which
	 * accepts null, and read back with readString at the same position.
	 */
	public final String sentryDsn;
	/**
	 * Nullable. It is the one top-level string written behind a 0/1 presence int, because the
	 * reader calls HttpsUrl.CREATOR only when that flag is non-zero.
	 */
	public final String signInWithEmailLinkUrl;
	public final UiConfig ui;
	public final WebRtcConfig webRtc;

	/**
	 * Assigns each argument unchanged, with no validation. equals, hashCode and writeToParcel call
	 * methods directly on environmentId, displayName, api, configCat, the three sets, imageSizes,
	 * ui and webRtc, so those arguments need to be non-null for the object to be compared, hashed
	 * or parcelled.
	 */
	public EnvironmentConfig(
		String id,
		boolean isProduction,
		String displayName,
		ApiConfig api,
		ConfigCatConfig configCat,
		Set<String> deeplinkHostNames,
		Set<String> dynamicLinkHostNames,
		String googleServerClientId,
		ImageSizes imageSizes,
		Set<String> reservedRoutesDefault,
		String sentryDsn,
		String signInWithEmailLinkUrl,
		UiConfig ui,
		WebRtcConfig webRtc
	) {
		this.environmentId = id;
		this.isProduction = isProduction;
		this.displayName = displayName;
		this.api = api;
		this.configCat = configCat;
		this.deeplinkHostNames = deeplinkHostNames;
		this.dynamicLinkHostNames = dynamicLinkHostNames;
		this.googleServerClientId = googleServerClientId;
		this.imageSizes = imageSizes;
		this.reservedRoutesDefault = reservedRoutesDefault;
		this.sentryDsn = sentryDsn;
		this.signInWithEmailLinkUrl = signInWithEmailLinkUrl;
		this.ui = ui;
		this.webRtc = webRtc;
	}

	/**
	 * Takes id, displayName, api, deeplinkHostNames and ui from the arguments. isProduction,
	 * configCat, imageSizes, reservedRoutesDefault, sentryDsn and webRtc come from config.
	 * dynamicLinkHostNames is reset to an empty set, and googleServerClientId and
	 * signInWithEmailLinkUrl to null, instead of being carried over. A caller that needs those
	 * kept must call the constructor directly.
	 */
	public static EnvironmentConfig copy(
		EnvironmentConfig config,
		String id,
		String displayName,
		ApiConfig api,
		Set<String> deeplinkHostNames,
		UiConfig ui
	) {
		return new EnvironmentConfig(
			id,
			config.isProduction,
			displayName,
			api,
			config.configCat,
			deeplinkHostNames,
			SetsKt.emptySet(),
			null,
			config.imageSizes,
			config.reservedRoutesDefault,
			config.sentryDsn,
			null,
			ui,
			config.webRtc
		);
	}

	/**
	 * Zero means the flattened data holds no file descriptors. Every Parcelable in this file
	 * returns the same value.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The sequence of writes here is the wire layout that CREATOR.createFromParcel reads back.
	 * Adding, removing or reordering a field has to be mirrored there, otherwise every later value
	 * is read from the wrong position.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(environmentId);
		// Booleans go out as an int: true is 1 and false is 0. The reader treats any non-zero int
		// as true.
		out.writeInt(isProduction ? 1 : 0);
		out.writeString(displayName);
		// Nested sections append their fields inline with no length prefix. The reader has to call
		// the matching CREATOR at exactly this point in the sequence.
		api.writeToParcel(out, flags);
		configCat.writeToParcel(out, flags);
		// A set is written as its size followed by its elements. For example, {"a", "b"} becomes
		// 2, "a", "b"; an empty set is just 0.
		out.writeInt(deeplinkHostNames.size());
		for (String hostName : deeplinkHostNames) {
			out.writeString(hostName);
		}
		out.writeInt(dynamicLinkHostNames.size());
		for (String hostName : dynamicLinkHostNames) {
			out.writeString(hostName);
		}
		// writeString accepts null, and readString on the other side returns null, so no presence
		// flag is needed for this field.
		out.writeString(googleServerClientId);
		imageSizes.writeToParcel(out, flags);
		out.writeInt(reservedRoutesDefault.size());
		for (String route : reservedRoutesDefault) {
			out.writeString(route);
		}
		out.writeString(sentryDsn);
		// Null is written as a single 0. Otherwise a 1 is written, followed by the string, and the
		// reader uses the 1 to decide whether to decode a value.
		if (signInWithEmailLinkUrl == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeString(signInWithEmailLinkUrl);
		}
		ui.writeToParcel(out, flags);
		webRtc.writeToParcel(out, flags);
	}

	/**
	 * Rebuilds an EnvironmentConfig by reading fields in the exact order writeToParcel produced
	 * them, delegating nested sections to their own CREATORs.
	 */
	public static final Creator<EnvironmentConfig> CREATOR = new Creator<EnvironmentConfig>() {
		@Override
		public EnvironmentConfig createFromParcel(Parcel parcel) {
			// The id is read through EnvironmentId.CREATOR and only its value string is kept, so
			// the stored field stays a plain String.
			String id = EnvironmentId.CREATOR.createFromParcel(parcel).value;
			boolean isProduction = parcel.readInt() != 0;
			String displayName = parcel.readString();
			ApiConfig api = ApiConfig.CREATOR.createFromParcel(parcel);
			ConfigCatConfig configCat = ConfigCatConfig.CREATOR.createFromParcel(parcel);
			// The count comes first and doubles as the set's initial capacity. A negative count
			// makes the LinkedHashSet constructor throw IllegalArgumentException before any
			// element is read.
			int deeplinkHostNamesCount = parcel.readInt();
			Set<String> deeplinkHostNames = new LinkedHashSet<>(deeplinkHostNamesCount);
			// The loop stops when i equals the count, so a non-negative count of n reads exactly n
			// strings. For example, a count of 2 reads two names.
			for (int i = 0; i != deeplinkHostNamesCount; ++i) {
				deeplinkHostNames.add(parcel.readString());
			}
			int dynamicLinkHostNamesCount = parcel.readInt();
			Set<String> dynamicLinkHostNames = new LinkedHashSet<>(dynamicLinkHostNamesCount);
			for (int i = 0; i != dynamicLinkHostNamesCount; ++i) {
				dynamicLinkHostNames.add(parcel.readString());
			}
			String googleServerClientId = parcel.readString();
			ImageSizes imageSizes = ImageSizes.CREATOR.createFromParcel(parcel);
			int reservedRoutesDefaultCount = parcel.readInt();
			Set<String> reservedRoutesDefault = new LinkedHashSet<>(reservedRoutesDefaultCount);
			for (int i = 0; i != reservedRoutesDefaultCount; ++i) {
				reservedRoutesDefault.add(parcel.readString());
			}
			String sentryDsn = parcel.readString();
			String signInWithEmailLinkUrl;
			// A zero flag yields null and consumes nothing more. A non-zero flag is followed by
			// data decoded through HttpsUrl.CREATOR, whose value becomes the field.
			if (parcel.readInt() != 0) {
				HttpsUrl signInWithEmailLinkUrl2 = HttpsUrl.CREATOR.createFromParcel(parcel);
				signInWithEmailLinkUrl = signInWithEmailLinkUrl2.value;
			} else {
				signInWithEmailLinkUrl = null;
			}
			UiConfig ui = UiConfig.CREATOR.createFromParcel(parcel);
			WebRtcConfig webRtc = WebRtcConfig.CREATOR.createFromParcel(parcel);
			// Arguments are passed in constructor order, which differs from nothing here: parcel
			// order and constructor order coincide for this class.
			return new EnvironmentConfig(
				id,
				isProduction,
				displayName,
				api,
				configCat,
				deeplinkHostNames,
				dynamicLinkHostNames,
				googleServerClientId,
				imageSizes,
				reservedRoutesDefault,
				sentryDsn,
				signInWithEmailLinkUrl,
				ui,
				webRtc
			);
		}

		@Override
		public EnvironmentConfig[] newArray(int size) {
			return new EnvironmentConfig[size];
		}
	};

	/**
	 * Returns true at once for the same reference and false for any other type. It then compares
	 * field by field and returns false at the first mismatch.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof EnvironmentConfig)) return false;
		EnvironmentConfig other2 = (EnvironmentConfig) other;
		if (!environmentId.equals(other2.environmentId)) return false;
		if (isProduction != other2.isProduction) return false;
		if (!displayName.equals(other2.displayName)) return false;
		if (!api.equals(other2.api)) return false;
		if (!configCat.equals(other2.configCat)) return false;
		// Set.equals compares contents regardless of iteration order, so two configs whose sets
		// hold the same names in different orders are equal.
		if (!deeplinkHostNames.equals(other2.deeplinkHostNames)) return false;
		if (!dynamicLinkHostNames.equals(other2.dynamicLinkHostNames)) return false;
		// Objects.equals treats two nulls as equal and null against a value as unequal, matching
		// the nullable fields set by DEFAULT and copy.
		if (!Objects.equals(googleServerClientId, other2.googleServerClientId)) return false;
		if (!imageSizes.equals(other2.imageSizes)) return false;
		if (!reservedRoutesDefault.equals(other2.reservedRoutesDefault)) return false;
		if (!Objects.equals(sentryDsn, other2.sentryDsn)) return false;
		// Explicit null handling gives the same result as Objects.equals: both null is equal,
		// exactly one null is unequal, and otherwise String.equals decides.
		if (signInWithEmailLinkUrl == null) {
			if (other2.signInWithEmailLinkUrl != null) return false;
		} else if (!signInWithEmailLinkUrl.equals(other2.signInWithEmailLinkUrl)) return false;
		if (!ui.equals(other2.ui)) return false;
		if (!webRtc.equals(other2.webRtc)) return false;
		return true;
	}

	/**
	 * Folds the fields in the same order as equals, multiplying the running value by 31 before
	 * adding each term; int overflow simply wraps. Each term uses the same notion of equality as
	 * equals (Set.hashCode sums element hashes, independent of order), so equal configs produce
	 * equal hashes.
	 */
	@Override
	public int hashCode() {
		int hash = environmentId.hashCode();
		// 1231 and 1237 are the values Boolean.hashCode returns for true and false.
		hash = (hash * 31) + (isProduction ? 1231 : 1237);
		hash = (hash * 31) + displayName.hashCode();
		hash = (hash * 31) + api.hashCode();
		hash = (hash * 31) + configCat.hashCode();
		hash = (hash * 31) + deeplinkHostNames.hashCode();
		hash = (hash * 31) + dynamicLinkHostNames.hashCode();
		hash = (hash * 31) + Objects.hashCode(googleServerClientId);
		hash = (hash * 31) + imageSizes.hashCode();
		hash = (hash * 31) + reservedRoutesDefault.hashCode();
		hash = (hash * 31) + Objects.hashCode(sentryDsn);
		// A null URL contributes 0, the same result Objects.hashCode would give.
		hash = (hash * 31) + (signInWithEmailLinkUrl == null ? 0 : signInWithEmailLinkUrl.hashCode());
		hash = (hash * 31) + ui.hashCode();
		hash = (hash * 31) + webRtc.hashCode();
		return hash;
	}

	/**
	 * Prints every field in declaration order. The URL passes through HttpsUrl.toDisplayString
	 * when present and prints as the literal "null" otherwise.
	 */
	@Override
	public String toString() {
		// Wraps the raw id by hand. For example, an id of "dev" prints as EnvironmentId(dev).
		String id = new StringBuilder("EnvironmentId(").append(environmentId).append(")").toString();
		String signInWithEmailLinkUrl2;
		if (signInWithEmailLinkUrl == null) {
			signInWithEmailLinkUrl2 = "null";
		} else {
			signInWithEmailLinkUrl2 = HttpsUrl.toDisplayString(signInWithEmailLinkUrl);
		}
		return new StringBuilder()
			.append("EnvironmentConfig(")
			.append("id=").append(id).append(", ")
			.append("isProduction=").append(isProduction).append(", ")
			.append("displayName=").append(displayName).append(", ")
			.append("api=").append(api).append(", ")
			.append("configCat=").append(configCat).append(", ")
			.append("deeplinkHostNames=").append(deeplinkHostNames).append(", ")
			.append("dynamicLinkHostNames=").append(dynamicLinkHostNames).append(", ")
			.append("googleServerClientId=").append(googleServerClientId).append(", ")
			.append("imageSizes=").append(imageSizes).append(", ")
			.append("reservedRoutesDefault=").append(reservedRoutesDefault).append(", ")
			.append("sentryDsn=").append(sentryDsn).append(", ")
			.append("signInWithEmailLinkUrl=").append(signInWithEmailLinkUrl2).append(", ")
			.append("ui=").append(ui).append(", ")
			.append("webRtc=").append(webRtc)
			.append(")")
			.toString();
	}

	/**
	 * Network endpoint settings: base URLs, key strings, two timeouts stored as raw long duration
	 * values, and an optional FirebaseOptions. It is parcelled inline by EnvironmentConfig and
	 * read back by its CREATOR.
	 */
	public static final class ApiConfig implements Parcelable {
		/**
		 * Empty strings for all URLs and keys, zero-second timeouts built through DurationFactory,
		 * and a null firebaseOptions.
		 */
		public static final ApiConfig DEFAULT = new ApiConfig(
			"",
			"",
			DurationFactory.toDuration(0, DurationUnit.SECONDS),
			"",
			DurationFactory.toDuration(0, DurationUnit.SECONDS),
			null,
			"",
			"",
			"",
			"",
			"",
			""
		);

		public final String baseUrl;
		public final String baseFunctionsUrl;
		/**
		 * A raw long duration value, formatted, compared and hashed only through DurationValue
		 * helpers rather than as a plain number. readTimeout is handled the same way.
		 */
		public final long connectTimeout;
		public final String discordApiUrl;
		public final long readTimeout;
		/**
		 * The only nullable ApiConfig field. It is parcelled behind a presence int and compared
		 * with Objects.equals.
		 */
		public final FirebaseOptions firebaseOptions;
		public final String giphyApiKey;
		public final String giphyBaseUrl;
		public final String typesenseApiKey;
		public final String typesenseBaseUrl;
		public final String youTubeApiKey;
		public final String youTubeSearchBaseUrl;

		public ApiConfig(
			String baseUrl,
			String baseFunctionsUrl,
			long connectTimeout,
			String discordApiUrl,
			long readTimeout,
			FirebaseOptions firebaseOptions,
			String giphyApiKey,
			String giphyBaseUrl,
			String typesenseApiKey,
			String typesenseBaseUrl,
			String youTubeApiKey,
			String youTubeSearchBaseUrl
		) {
			this.baseUrl = baseUrl;
			this.baseFunctionsUrl = baseFunctionsUrl;
			this.connectTimeout = connectTimeout;
			this.discordApiUrl = discordApiUrl;
			this.readTimeout = readTimeout;
			this.firebaseOptions = firebaseOptions;
			this.giphyApiKey = giphyApiKey;
			this.giphyBaseUrl = giphyBaseUrl;
			this.typesenseApiKey = typesenseApiKey;
			this.typesenseBaseUrl = typesenseBaseUrl;
			this.youTubeApiKey = youTubeApiKey;
			this.youTubeSearchBaseUrl = youTubeSearchBaseUrl;
		}

		/**
		 * Replaces baseUrl, baseFunctionsUrl and firebaseOptions, and carries the other nine
		 * fields over from c unchanged.
		 */
		public static ApiConfig copy(
			ApiConfig c,
			String baseUrl,
			String baseFunctionsUrl,
			FirebaseOptions firebaseOptions
		) {
			return new ApiConfig(
				baseUrl,
				baseFunctionsUrl,
				c.connectTimeout,
				c.discordApiUrl,
				c.readTimeout,
				firebaseOptions,
				c.giphyApiKey,
				c.giphyBaseUrl,
				c.typesenseApiKey,
				c.typesenseBaseUrl,
				c.youTubeApiKey,
				c.youTubeSearchBaseUrl
			);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Writes twelve values in order. The two timeouts go out as strings from
		 * DurationValue.format, and the read side takes them back with DurationParceling.read at
		 * the same positions.
		 */
		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeString(baseUrl);
			out.writeString(baseFunctionsUrl);
			out.writeString(DurationValue.format(connectTimeout));
			out.writeString(discordApiUrl);
			out.writeString(DurationValue.format(readTimeout));
			// Null writes a single 0. Otherwise a 1 is written, followed by the six
			// FirebaseOptions strings.
			if (firebaseOptions == null) {
				out.writeInt(0);
			} else {
				out.writeInt(1);
				firebaseOptions.writeToParcel(out, flags);
			}
			out.writeString(giphyApiKey);
			out.writeString(giphyBaseUrl);
			out.writeString(typesenseApiKey);
			out.writeString(typesenseBaseUrl);
			out.writeString(youTubeApiKey);
			out.writeString(youTubeSearchBaseUrl);
		}

		/**
		 * Six strings describing a Firebase project connection. equals and hashCode call methods
		 * on each of them directly, so all six need to be non-null to be compared or hashed.
		 */
		public static final class FirebaseOptions implements Parcelable {
			public final String projectId;
			public final String apiKey;
			public final String applicationId;
			public final String databaseUrl;
			public final String storageBucket;
			public final String authDomain;

			public FirebaseOptions(
				String projectId,
				String apiKey,
				String applicationId,
				String databaseUrl,
				String storageBucket,
				String authDomain
			) {
				this.projectId = projectId;
				this.apiKey = apiKey;
				this.applicationId = applicationId;
				this.databaseUrl = databaseUrl;
				this.storageBucket = storageBucket;
				this.authDomain = authDomain;
			}

			@Override
			public int describeContents() {
				return 0;
			}

			/**
			 * The write order (projectId, apiKey, applicationId, databaseUrl, storageBucket,
			 * authDomain) is what the CREATOR below reads back.
			 */
			@Override
			public void writeToParcel(Parcel out, int flags) {
				out.writeString(projectId);
				out.writeString(apiKey);
				out.writeString(applicationId);
				out.writeString(databaseUrl);
				out.writeString(storageBucket);
				out.writeString(authDomain);
			}

			/**
			 * Reads the six strings in the same order writeToParcel wrote them and passes them to
			 * the constructor unchanged.
			 */
			public static final Creator<FirebaseOptions> CREATOR = new Creator<FirebaseOptions>() {
				@Override
				public FirebaseOptions createFromParcel(Parcel parcel) {
					String projectId = parcel.readString();
					String apiKey = parcel.readString();
					String applicationId = parcel.readString();
					String databaseUrl = parcel.readString();
					String storageBucket = parcel.readString();
					String authDomain = parcel.readString();
					return new FirebaseOptions(
						projectId,
						apiKey,
						applicationId,
						databaseUrl,
						storageBucket,
						authDomain
					);
				}

				@Override
				public FirebaseOptions[] newArray(int size) {
					return new FirebaseOptions[size];
				}
			};

			/**
			 * Compares all six strings in declaration order and stops at the first difference.
			 */
			@Override
			public boolean equals(Object other) {
				if (this == other) return true;
				if (!(other instanceof FirebaseOptions)) return false;
				FirebaseOptions other2 = (FirebaseOptions) other;
				if (!projectId.equals(other2.projectId)) return false;
				if (!apiKey.equals(other2.apiKey)) return false;
				if (!applicationId.equals(other2.applicationId)) return false;
				if (!databaseUrl.equals(other2.databaseUrl)) return false;
				if (!storageBucket.equals(other2.storageBucket)) return false;
				if (!authDomain.equals(other2.authDomain)) return false;
				return true;
			}

			/**
			 * Uses the same 31-multiply fold as the other types in this file, seeded with
			 * projectId's hash.
			 */
			@Override
			public int hashCode() {
				int hash = projectId.hashCode();
				hash = (hash * 31) + apiKey.hashCode();
				hash = (hash * 31) + applicationId.hashCode();
				hash = (hash * 31) + databaseUrl.hashCode();
				hash = (hash * 31) + storageBucket.hashCode();
				hash = (hash * 31) + authDomain.hashCode();
				return hash;
			}

			@Override
			public String toString() {
				return new StringBuilder()
					.append("FirebaseOptions(")
					.append("projectId=").append(projectId).append(", ")
					.append("apiKey=").append(apiKey).append(", ")
					.append("applicationId=").append(applicationId).append(", ")
					.append("databaseUrl=").append(databaseUrl).append(", ")
					.append("storageBucket=").append(storageBucket).append(", ")
					.append("authDomain=").append(authDomain)
					.append(")")
					.toString();
			}
		}

		/**
		 * Mirrors the ApiConfig.writeToParcel order. URL fields are decoded through
		 * PhotoUrl.CREATOR, keeping their url; key strings use plain readString; timeouts use
		 * DurationParceling.read, keeping rawValue.
		 */
		public static final Creator<ApiConfig> CREATOR = new Creator<ApiConfig>() {
			@Override
			public ApiConfig createFromParcel(Parcel parcel) {
				String baseUrl = PhotoUrl.CREATOR.createFromParcel(parcel).url;
				String baseFunctionsUrl = PhotoUrl.CREATOR.createFromParcel(parcel).url;
				long connectTimeout = DurationParceling.read(parcel).rawValue;
				String discordApiUrl = PhotoUrl.CREATOR.createFromParcel(parcel).url;
				long readTimeout = DurationParceling.read(parcel).rawValue;
				// A zero flag gives null without reading further. Otherwise the next six strings
				// are consumed as FirebaseOptions.
				FirebaseOptions firebaseOptions = parcel.readInt() == 0 ? null : FirebaseOptions.CREATOR.createFromParcel(parcel);
				String giphyApiKey = parcel.readString();
				String giphyBaseUrl = PhotoUrl.CREATOR.createFromParcel(parcel).url;
				String typesenseApiKey = parcel.readString();
				String typesenseBaseUrl = PhotoUrl.CREATOR.createFromParcel(parcel).url;
				String youTubeApiKey = parcel.readString();
				String youTubeSearchBaseUrl = PhotoUrl.CREATOR.createFromParcel(parcel).url;
				return new ApiConfig(
					baseUrl,
					baseFunctionsUrl,
					connectTimeout,
					discordApiUrl,
					readTimeout,
					firebaseOptions,
					giphyApiKey,
					giphyBaseUrl,
					typesenseApiKey,
					typesenseBaseUrl,
					youTubeApiKey,
					youTubeSearchBaseUrl
				);
			}

			@Override
			public ApiConfig[] newArray(int size) {
				return new ApiConfig[size];
			}
		};

		/**
		 * Timeouts are compared with DurationValue.areEqual instead of ==, and the nullable
		 * firebaseOptions with Objects.equals. The other ten fields use String.equals directly.
		 */
		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ApiConfig)) return false;
			ApiConfig other2 = (ApiConfig) other;
			if (!baseUrl.equals(other2.baseUrl)) return false;
			if (!baseFunctionsUrl.equals(other2.baseFunctionsUrl)) return false;
			if (!DurationValue.areEqual(connectTimeout, other2.connectTimeout)) return false;
			if (!discordApiUrl.equals(other2.discordApiUrl)) return false;
			if (!DurationValue.areEqual(readTimeout, other2.readTimeout)) return false;
			if (!Objects.equals(firebaseOptions, other2.firebaseOptions)) return false;
			if (!giphyApiKey.equals(other2.giphyApiKey)) return false;
			if (!giphyBaseUrl.equals(other2.giphyBaseUrl)) return false;
			if (!typesenseApiKey.equals(other2.typesenseApiKey)) return false;
			if (!typesenseBaseUrl.equals(other2.typesenseBaseUrl)) return false;
			if (!youTubeApiKey.equals(other2.youTubeApiKey)) return false;
			if (!youTubeSearchBaseUrl.equals(other2.youTubeSearchBaseUrl)) return false;
			return true;
		}

		/**
		 * DurationValue.hashOf matches the areEqual comparison used in equals. Objects.hashCode
		 * gives 0 for a missing firebaseOptions.
		 */
		@Override
		public int hashCode() {
			int hash = baseUrl.hashCode();
			hash = (hash * 31) + baseFunctionsUrl.hashCode();
			hash = (hash * 31) + DurationValue.hashOf(connectTimeout);
			hash = (hash * 31) + discordApiUrl.hashCode();
			hash = (hash * 31) + DurationValue.hashOf(readTimeout);
			hash = (hash * 31) + Objects.hashCode(firebaseOptions);
			hash = (hash * 31) + giphyApiKey.hashCode();
			hash = (hash * 31) + giphyBaseUrl.hashCode();
			hash = (hash * 31) + typesenseApiKey.hashCode();
			hash = (hash * 31) + typesenseBaseUrl.hashCode();
			hash = (hash * 31) + youTubeApiKey.hashCode();
			hash = (hash * 31) + youTubeSearchBaseUrl.hashCode();
			return hash;
		}

		/**
		 * URL fields are printed through PhotoUrl.describe and timeouts through
		 * DurationValue.format. firebaseOptions is appended as is, so null prints as "null".
		 */
		@Override
		public String toString() {
			String baseUrl2 = PhotoUrl.describe(baseUrl);
			String baseFunctionsUrl2 = PhotoUrl.describe(baseFunctionsUrl);
			String connectTimeout2 = DurationValue.format(connectTimeout);
			String discordApiUrl2 = PhotoUrl.describe(discordApiUrl);
			String readTimeout2 = DurationValue.format(readTimeout);
			String giphyApiKey2 = giphyApiKey;
			String giphyBaseUrl2 = PhotoUrl.describe(giphyBaseUrl);
			String typesenseApiKey2 = typesenseApiKey;
			String typesenseBaseUrl2 = PhotoUrl.describe(typesenseBaseUrl);
			String youTubeApiKey2 = youTubeApiKey;
			String youTubeSearchBaseUrl2 = PhotoUrl.describe(youTubeSearchBaseUrl);
			return new StringBuilder()
				.append("ApiConfig(")
				.append("baseUrl=").append(baseUrl2).append(", ")
				.append("baseFunctionsUrl=").append(baseFunctionsUrl2).append(", ")
				.append("connectTimeout=").append(connectTimeout2).append(", ")
				.append("discordApiUrl=").append(discordApiUrl2).append(", ")
				.append("readTimeout=").append(readTimeout2).append(", ")
				.append("firebaseOptions=").append(firebaseOptions).append(", ")
				.append("giphyApiKey=").append(giphyApiKey2).append(", ")
				.append("giphyBaseUrl=").append(giphyBaseUrl2).append(", ")
				.append("typesenseApiKey=").append(typesenseApiKey2).append(", ")
				.append("typesenseBaseUrl=").append(typesenseBaseUrl2).append(", ")
				.append("youTubeApiKey=").append(youTubeApiKey2).append(", ")
				.append("youTubeSearchBaseUrl=").append(youTubeSearchBaseUrl2)
				.append(")")
				.toString();
		}
	}

	/**
	 * Remote-settings client parameters: two duration timeouts, an sdkKey, and an optional
	 * baseUrl.
	 */
	public static final class ConfigCatConfig implements Parcelable {
		/**
		 * Built with the three-argument constructor, so baseUrl is null. Both timeouts are 0L and
		 * sdkKey is empty.
		 */
		public static final ConfigCatConfig DEFAULT = new ConfigCatConfig(
			0L,
			0L,
			""
		);

		public final long connectTimeout;
		public final long readTimeout;
		public final String sdkKey;
		/** Where the config is fetched from; null: the ConfigCat CDN. */
		public final String baseUrl;

		/**
		 * Convenience form that leaves baseUrl null.
		 */
		public ConfigCatConfig(
			long connectTimeout,
			long readTimeout,
			String sdkKey
		) {
			this(connectTimeout, readTimeout, sdkKey, null);
		}

		public ConfigCatConfig(long connectTimeout, long readTimeout, String sdkKey, String baseUrl) {
			this.connectTimeout = connectTimeout;
			this.readTimeout = readTimeout;
			this.sdkKey = sdkKey;
			this.baseUrl = baseUrl;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * baseUrl is written last with writeString, so a null baseUrl comes back as null from
		 * readString.
		 */
		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeString(DurationValue.format(connectTimeout));
			out.writeString(DurationValue.format(readTimeout));
			out.writeString(sdkKey);
			out.writeString(baseUrl);
		}

		public static final Creator<ConfigCatConfig> CREATOR = new Creator<ConfigCatConfig>() {
			@Override
			public ConfigCatConfig createFromParcel(Parcel parcel) {
				// Reads the two timeouts through DurationParceling.read, then sdkKey, then
				// baseUrl, matching the write order.
				long connectTimeout = DurationParceling.read(parcel).rawValue;
				long readTimeout = DurationParceling.read(parcel).rawValue;
				String sdkKey = parcel.readString();
				// baseUrl is read inside the argument list. Since it is the only read there and
				// comes after sdkKey, the order still matches writeToParcel.
				return new ConfigCatConfig(connectTimeout, readTimeout, sdkKey, parcel.readString());
			}

			@Override
			public ConfigCatConfig[] newArray(int size) {
				return new ConfigCatConfig[size];
			}
		};

		/**
		 * Timeouts use DurationValue.areEqual and sdkKey uses String.equals. baseUrl is compared
		 * last with Objects.equals, so two nulls count as equal.
		 */
		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ConfigCatConfig)) return false;
			ConfigCatConfig other2 = (ConfigCatConfig) other;
			if (!DurationValue.areEqual(connectTimeout, other2.connectTimeout)) return false;
			if (!DurationValue.areEqual(readTimeout, other2.readTimeout)) return false;
			if (!sdkKey.equals(other2.sdkKey)) return false;
			return java.util.Objects.equals(baseUrl, other2.baseUrl);
		}

		/**
		 * baseUrl is left out of the hash, so configs that differ only in baseUrl share a hash but
		 * still compare unequal. The equals/hashCode contract only needs equal objects to hash
		 * alike.
		 */
		@Override
		public int hashCode() {
			int hash = DurationValue.hashOf(connectTimeout);
			hash = (hash * 31) + DurationValue.hashOf(readTimeout);
			hash = (hash * 31) + sdkKey.hashCode();
			return hash;
		}

		/**
		 * Prints both timeouts through DurationValue.format and the sdkKey as is. baseUrl does not
		 * appear in the output.
		 */
		@Override
		public String toString() {
			String connectTimeout2 = DurationValue.format(connectTimeout);
			String readTimeout2 = DurationValue.format(readTimeout);
			String sdkKey2 = sdkKey;
			return new StringBuilder()
				.append("ConfigCatConfig(")
				.append("connectTimeout=").append(connectTimeout2).append(", ")
				.append("readTimeout=").append(readTimeout2).append(", ")
				.append("sdkKey=").append(sdkKey2)
				.append(")")
				.toString();
		}
	}

	/**
	 * Three int sizes (large, medium, small), all 0 in DEFAULT. They are parcelled as three plain
	 * ints.
	 */
	public static final class ImageSizes implements Parcelable {
		public static final ImageSizes DEFAULT = new ImageSizes(
			0,
			0,
			0
		);

		public final int large;
		public final int medium;
		public final int small;

		public ImageSizes(int large, int medium, int small) {
			this.large = large;
			this.medium = medium;
			this.small = small;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * The write order large, medium, small must match the three readInt calls in CREATOR.
		 */
		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeInt(large);
			out.writeInt(medium);
			out.writeInt(small);
		}

		public static final Creator<ImageSizes> CREATOR = new Creator<ImageSizes>() {
			@Override
			public ImageSizes createFromParcel(Parcel parcel) {
				int large = parcel.readInt();
				int medium = parcel.readInt();
				int small = parcel.readInt();
				return new ImageSizes(large, medium, small);
			}

			@Override
			public ImageSizes[] newArray(int size) {
				return new ImageSizes[size];
			}
		};

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ImageSizes)) return false;
			ImageSizes other2 = (ImageSizes) other;
			if (large != other2.large) return false;
			if (medium != other2.medium) return false;
			if (small != other2.small) return false;
			return true;
		}

		/**
		 * Example: large 2, medium 3, small 5 gives hash 2, then 2*31+3 = 65, then 65*31+5 = 2020.
		 */
		@Override
		public int hashCode() {
			int hash = large;
			hash = (hash * 31) + medium;
			hash = (hash * 31) + small;
			return hash;
		}

		@Override
		public String toString() {
			return new StringBuilder()
				.append("ImageSizes(")
				.append("large=").append(large).append(", ")
				.append("medium=").append(medium).append(", ")
				.append("small=").append(small)
				.append(")")
				.toString();
		}
	}

	/**
	 * UI settings. It groups Assets, Caching, LobbyBackgroundConfig and SoundEffectsConfig with
	 * room ids, a media path, a website URL and a video count limit, and parcels them inline in
	 * that order.
	 */
	public static final class UiConfig implements Parcelable {
		/**
		 * Every URL slot, including websiteUrl and all sound-effect URLs, is set to
		 * HttpsUrl.PREFIX. Cache directories and room ids are empty strings, cache sizes are 0,
		 * the lobby list is empty, and videoCountLimitDefault is 0.
		 */
		public static final UiConfig DEFAULT = new UiConfig(
			new Assets(
				HttpsUrl.PREFIX,
				HttpsUrl.PREFIX,
				HttpsUrl.PREFIX,
				HttpsUrl.PREFIX,
				HttpsUrl.PREFIX,
				HttpsUrl.PREFIX,
				HttpsUrl.PREFIX,
				HttpsUrl.PREFIX,
				HttpsUrl.PREFIX,
				HttpsUrl.PREFIX,
				HttpsUrl.PREFIX,
				HttpsUrl.PREFIX,
				HttpsUrl.PREFIX,
				HttpsUrl.PREFIX,
				HttpsUrl.PREFIX,
				HttpsUrl.PREFIX
			),
			new Caching(
				"",
				0,
				"",
				0,
				"",
				0,
				"",
				0
			),
			LobbyBackgroundConfig.DEFAULT,
			"",
			"",
			"",
			new SoundEffectsConfig(
				HttpsUrl.PREFIX,
				HttpsUrl.PREFIX,
				HttpsUrl.PREFIX,
				HttpsUrl.PREFIX,
				HttpsUrl.PREFIX,
				HttpsUrl.PREFIX,
				HttpsUrl.PREFIX,
				HttpsUrl.PREFIX
			),
			HttpsUrl.PREFIX,
			0
		);

		/**
		 * Sixteen image or screen URL strings. They are written as plain strings and read back
		 * through HttpsUrl.CREATOR, which keeps each value. equals and hashCode call methods on
		 * every one, so none may be null there.
		 */
		public static final class Assets implements Parcelable {
			public final String callingBackgroundImageDefault;
			public final String createGroupImageDefault;
			public final String createGroupHeaderImageDefault;
			public final String createGroupSizzleImageDefault;
			public final String emptyGroupsImageDefault;
			public final String groupsFeedbackSuccess;
			public final String noFriendRequestsImageDefault;
			public final String noFriendsImageDefault;
			public final String technicalDifficultiesImageDefault;
			public final String templateBuildImageDefault;
			public final String templateNewbieImageDefault;
			public final String templateSurpriseImageDefault;
			public final String youTubeSearchBackground;
			public final String youTubeSearchNoResults;
			public final String youTubeSearchStart;
			public final String youTubeSuggestionsBackground;

			public Assets(
				String callingBackgroundImageDefault,
				String createGroupImageDefault,
				String createGroupHeaderImageDefault,
				String createGroupSizzleImageDefault,
				String emptyGroupsImageDefault,
				String groupsFeedbackSuccess,
				String noFriendRequestsImageDefault,
				String noFriendsImageDefault,
				String technicalDifficultiesImageDefault,
				String templateBuildImageDefault,
				String templateNewbieImageDefault,
				String templateSurpriseImageDefault,
				String youTubeSearchBackground,
				String youTubeSearchNoResults,
				String youTubeSearchStart,
				String youTubeSuggestionsBackground
			) {
				this.callingBackgroundImageDefault = callingBackgroundImageDefault;
				this.createGroupImageDefault = createGroupImageDefault;
				this.createGroupHeaderImageDefault = createGroupHeaderImageDefault;
				this.createGroupSizzleImageDefault = createGroupSizzleImageDefault;
				this.emptyGroupsImageDefault = emptyGroupsImageDefault;
				this.groupsFeedbackSuccess = groupsFeedbackSuccess;
				this.noFriendRequestsImageDefault = noFriendRequestsImageDefault;
				this.noFriendsImageDefault = noFriendsImageDefault;
				this.technicalDifficultiesImageDefault = technicalDifficultiesImageDefault;
				this.templateBuildImageDefault = templateBuildImageDefault;
				this.templateNewbieImageDefault = templateNewbieImageDefault;
				this.templateSurpriseImageDefault = templateSurpriseImageDefault;
				this.youTubeSearchBackground = youTubeSearchBackground;
				this.youTubeSearchNoResults = youTubeSearchNoResults;
				this.youTubeSearchStart = youTubeSearchStart;
				this.youTubeSuggestionsBackground = youTubeSuggestionsBackground;
			}

			@Override
			public int describeContents() {
				return 0;
			}

			/**
			 * Sixteen writeString calls. Their order is the layout that Assets.CREATOR reads back
			 * one HttpsUrl at a time.
			 */
			@Override
			public void writeToParcel(Parcel out, int flags) {
				out.writeString(callingBackgroundImageDefault);
				out.writeString(createGroupImageDefault);
				out.writeString(createGroupHeaderImageDefault);
				out.writeString(createGroupSizzleImageDefault);
				out.writeString(emptyGroupsImageDefault);
				out.writeString(groupsFeedbackSuccess);
				out.writeString(noFriendRequestsImageDefault);
				out.writeString(noFriendsImageDefault);
				out.writeString(technicalDifficultiesImageDefault);
				out.writeString(templateBuildImageDefault);
				out.writeString(templateNewbieImageDefault);
				out.writeString(templateSurpriseImageDefault);
				out.writeString(youTubeSearchBackground);
				out.writeString(youTubeSearchNoResults);
				out.writeString(youTubeSearchStart);
				out.writeString(youTubeSuggestionsBackground);
			}

			/**
			 * Decodes the sixteen URLs in the same order they were written and passes them to the
			 * constructor in that order.
			 */
			public static final Creator<Assets> CREATOR = new Creator<Assets>() {
				@Override
				public Assets createFromParcel(Parcel parcel) {
					String callingBackgroundImageDefault = HttpsUrl.CREATOR.createFromParcel(parcel).value;
					String createGroupImageDefault = HttpsUrl.CREATOR.createFromParcel(parcel).value;
					String createGroupHeaderImageDefault = HttpsUrl.CREATOR.createFromParcel(parcel).value;
					String createGroupSizzleImageDefault = HttpsUrl.CREATOR.createFromParcel(parcel).value;
					String emptyGroupsImageDefault = HttpsUrl.CREATOR.createFromParcel(parcel).value;
					String groupsFeedbackSuccess = HttpsUrl.CREATOR.createFromParcel(parcel).value;
					String noFriendRequestsImageDefault = HttpsUrl.CREATOR.createFromParcel(parcel).value;
					String noFriendsImageDefault = HttpsUrl.CREATOR.createFromParcel(parcel).value;
					String technicalDifficultiesImageDefault = HttpsUrl.CREATOR.createFromParcel(parcel).value;
					String templateBuildImageDefault = HttpsUrl.CREATOR.createFromParcel(parcel).value;
					String templateNewbieImageDefault = HttpsUrl.CREATOR.createFromParcel(parcel).value;
					String templateSurpriseImageDefault = HttpsUrl.CREATOR.createFromParcel(parcel).value;
					String youTubeSearchBackground = HttpsUrl.CREATOR.createFromParcel(parcel).value;
					String youTubeSearchNoResults = HttpsUrl.CREATOR.createFromParcel(parcel).value;
					String youTubeSearchStart = HttpsUrl.CREATOR.createFromParcel(parcel).value;
					String youTubeSuggestionsBackground = HttpsUrl.CREATOR.createFromParcel(parcel).value;
					return new Assets(
						callingBackgroundImageDefault,
						createGroupImageDefault,
						createGroupHeaderImageDefault,
						createGroupSizzleImageDefault,
						emptyGroupsImageDefault,
						groupsFeedbackSuccess,
						noFriendRequestsImageDefault,
						noFriendsImageDefault,
						technicalDifficultiesImageDefault,
						templateBuildImageDefault,
						templateNewbieImageDefault,
						templateSurpriseImageDefault,
						youTubeSearchBackground,
						youTubeSearchNoResults,
						youTubeSearchStart,
						youTubeSuggestionsBackground
					);
				}

				@Override
				public Assets[] newArray(int size) {
					return new Assets[size];
				}
			};

			/**
			 * Compares the sixteen URLs with String.equals in declaration order and stops at the
			 * first mismatch.
			 */
			@Override
			public boolean equals(Object other) {
				if (this == other) return true;
				if (!(other instanceof Assets)) return false;
				Assets other2 = (Assets) other;
				if (!callingBackgroundImageDefault.equals(other2.callingBackgroundImageDefault)) return false;
				if (!createGroupImageDefault.equals(other2.createGroupImageDefault)) return false;
				if (!createGroupHeaderImageDefault.equals(other2.createGroupHeaderImageDefault)) return false;
				if (!createGroupSizzleImageDefault.equals(other2.createGroupSizzleImageDefault)) return false;
				if (!emptyGroupsImageDefault.equals(other2.emptyGroupsImageDefault)) return false;
				if (!groupsFeedbackSuccess.equals(other2.groupsFeedbackSuccess)) return false;
				if (!noFriendRequestsImageDefault.equals(other2.noFriendRequestsImageDefault)) return false;
				if (!noFriendsImageDefault.equals(other2.noFriendsImageDefault)) return false;
				if (!technicalDifficultiesImageDefault.equals(other2.technicalDifficultiesImageDefault)) return false;
				if (!templateBuildImageDefault.equals(other2.templateBuildImageDefault)) return false;
				if (!templateNewbieImageDefault.equals(other2.templateNewbieImageDefault)) return false;
				if (!templateSurpriseImageDefault.equals(other2.templateSurpriseImageDefault)) return false;
				if (!youTubeSearchBackground.equals(other2.youTubeSearchBackground)) return false;
				if (!youTubeSearchNoResults.equals(other2.youTubeSearchNoResults)) return false;
				if (!youTubeSearchStart.equals(other2.youTubeSearchStart)) return false;
				if (!youTubeSuggestionsBackground.equals(other2.youTubeSuggestionsBackground)) return false;
				return true;
			}

			/**
			 * A 31-multiply fold over the sixteen URL hashes, in the same order equals uses.
			 */
			@Override
			public int hashCode() {
				int hash = callingBackgroundImageDefault.hashCode();
				hash = (hash * 31) + createGroupImageDefault.hashCode();
				hash = (hash * 31) + createGroupHeaderImageDefault.hashCode();
				hash = (hash * 31) + createGroupSizzleImageDefault.hashCode();
				hash = (hash * 31) + emptyGroupsImageDefault.hashCode();
				hash = (hash * 31) + groupsFeedbackSuccess.hashCode();
				hash = (hash * 31) + noFriendRequestsImageDefault.hashCode();
				hash = (hash * 31) + noFriendsImageDefault.hashCode();
				hash = (hash * 31) + technicalDifficultiesImageDefault.hashCode();
				hash = (hash * 31) + templateBuildImageDefault.hashCode();
				hash = (hash * 31) + templateNewbieImageDefault.hashCode();
				hash = (hash * 31) + templateSurpriseImageDefault.hashCode();
				hash = (hash * 31) + youTubeSearchBackground.hashCode();
				hash = (hash * 31) + youTubeSearchNoResults.hashCode();
				hash = (hash * 31) + youTubeSearchStart.hashCode();
				hash = (hash * 31) + youTubeSuggestionsBackground.hashCode();
				return hash;
			}

			/**
			 * Each URL is converted with HttpsUrl.toDisplayString before printing, in the same
			 * field order as the constructor.
			 */
			@Override
			public String toString() {
				String callingBackgroundImageDefault2 = HttpsUrl.toDisplayString(callingBackgroundImageDefault);
				String createGroupImageDefault2 = HttpsUrl.toDisplayString(createGroupImageDefault);
				String createGroupHeaderImageDefault2 = HttpsUrl.toDisplayString(createGroupHeaderImageDefault);
				String createGroupSizzleImageDefault2 = HttpsUrl.toDisplayString(createGroupSizzleImageDefault);
				String emptyGroupsImageDefault2 = HttpsUrl.toDisplayString(emptyGroupsImageDefault);
				String groupsFeedbackSuccess2 = HttpsUrl.toDisplayString(groupsFeedbackSuccess);
				String noFriendRequestsImageDefault2 = HttpsUrl.toDisplayString(noFriendRequestsImageDefault);
				String noFriendsImageDefault2 = HttpsUrl.toDisplayString(noFriendsImageDefault);
				String technicalDifficultiesImageDefault2 = HttpsUrl.toDisplayString(technicalDifficultiesImageDefault);
				String templateBuildImageDefault2 = HttpsUrl.toDisplayString(templateBuildImageDefault);
				String templateNewbieImageDefault2 = HttpsUrl.toDisplayString(templateNewbieImageDefault);
				String templateSurpriseImageDefault2 = HttpsUrl.toDisplayString(templateSurpriseImageDefault);
				String youTubeSearchBackground2 = HttpsUrl.toDisplayString(youTubeSearchBackground);
				String youTubeSearchNoResults2 = HttpsUrl.toDisplayString(youTubeSearchNoResults);
				String youTubeSearchStart2 = HttpsUrl.toDisplayString(youTubeSearchStart);
				String youTubeSuggestionsBackground2 = HttpsUrl.toDisplayString(youTubeSuggestionsBackground);
				return new StringBuilder()
					.append("Assets(")
					.append("callingBackgroundImageDefault=").append(callingBackgroundImageDefault2).append(", ")
					.append("createGroupImageDefault=").append(createGroupImageDefault2).append(", ")
					.append("createGroupHeaderImageDefault=").append(createGroupHeaderImageDefault2).append(", ")
					.append("createGroupSizzleImageDefault=").append(createGroupSizzleImageDefault2).append(", ")
					.append("emptyGroupsImageDefault=").append(emptyGroupsImageDefault2).append(", ")
					.append("groupsFeedbackSuccess=").append(groupsFeedbackSuccess2).append(", ")
					.append("noFriendRequestsImageDefault=").append(noFriendRequestsImageDefault2).append(", ")
					.append("noFriendsImageDefault=").append(noFriendsImageDefault2).append(", ")
					.append("technicalDifficultiesImageDefault=").append(technicalDifficultiesImageDefault2).append(", ")
					.append("templateBuildImageDefault=").append(templateBuildImageDefault2).append(", ")
					.append("templateNewbieImageDefault=").append(templateNewbieImageDefault2).append(", ")
					.append("templateSurpriseImageDefault=").append(templateSurpriseImageDefault2).append(", ")
					.append("youTubeSearchBackground=").append(youTubeSearchBackground2).append(", ")
					.append("youTubeSearchNoResults=").append(youTubeSearchNoResults2).append(", ")
					.append("youTubeSearchStart=").append(youTubeSearchStart2).append(", ")
					.append("youTubeSuggestionsBackground=").append(youTubeSuggestionsBackground2)
					.append(")")
					.toString();
			}
		}

		/**
		 * Four cache entries, each a directory string plus an int size; the int names end in Megs.
		 * DEFAULT uses empty directories and size 0 for all four.
		 */
		public static final class Caching implements Parcelable {
			public final String avatarImageCacheDir;
			public final int avatarImageCacheMegs;
			public final String imageCacheDir;
			public final int imageCacheMegs;
			public final String pickerImageCacheDir;
			public final int pickerImageCacheMegs;
			public final String uiImageCacheDir;
			public final int uiImageCacheMegs;

			public Caching(
				String avatarImageCacheDir,
				int avatarImageCacheMegs,
				String imageCacheDir,
				int imageCacheMegs,
				String pickerImageCacheDir,
				int pickerImageCacheMegs,
				String uiImageCacheDir,
				int uiImageCacheMegs
			) {
				this.avatarImageCacheDir = avatarImageCacheDir;
				this.avatarImageCacheMegs = avatarImageCacheMegs;
				this.imageCacheDir = imageCacheDir;
				this.imageCacheMegs = imageCacheMegs;
				this.pickerImageCacheDir = pickerImageCacheDir;
				this.pickerImageCacheMegs = pickerImageCacheMegs;
				this.uiImageCacheDir = uiImageCacheDir;
				this.uiImageCacheMegs = uiImageCacheMegs;
			}

			@Override
			public int describeContents() {
				return 0;
			}

			/**
			 * Pairs are interleaved as string then int (avatar, general, picker, ui), and CREATOR
			 * reads them in exactly this alternation.
			 */
			@Override
			public void writeToParcel(Parcel out, int flags) {
				out.writeString(avatarImageCacheDir);
				out.writeInt(avatarImageCacheMegs);
				out.writeString(imageCacheDir);
				out.writeInt(imageCacheMegs);
				out.writeString(pickerImageCacheDir);
				out.writeInt(pickerImageCacheMegs);
				out.writeString(uiImageCacheDir);
				out.writeInt(uiImageCacheMegs);
			}

			/**
			 * Reads string, int, string, int and so on, matching the interleaved write order.
			 */
			public static final Creator<Caching> CREATOR = new Creator<Caching>() {
				@Override
				public Caching createFromParcel(Parcel parcel) {
					String avatarImageCacheDir = parcel.readString();
					int avatarImageCacheMegs = parcel.readInt();
					String imageCacheDir = parcel.readString();
					int imageCacheMegs = parcel.readInt();
					String pickerImageCacheDir = parcel.readString();
					int pickerImageCacheMegs = parcel.readInt();
					String uiImageCacheDir = parcel.readString();
					int uiImageCacheMegs = parcel.readInt();
					return new Caching(
						avatarImageCacheDir,
						avatarImageCacheMegs,
						imageCacheDir,
						imageCacheMegs,
						pickerImageCacheDir,
						pickerImageCacheMegs,
						uiImageCacheDir,
						uiImageCacheMegs
					);
				}

				@Override
				public Caching[] newArray(int size) {
					return new Caching[size];
				}
			};

			@Override
			public boolean equals(Object other) {
				if (this == other) return true;
				if (!(other instanceof Caching)) return false;
				Caching other2 = (Caching) other;
				if (!avatarImageCacheDir.equals(other2.avatarImageCacheDir)) return false;
				if (avatarImageCacheMegs != other2.avatarImageCacheMegs) return false;
				if (!imageCacheDir.equals(other2.imageCacheDir)) return false;
				if (imageCacheMegs != other2.imageCacheMegs) return false;
				if (!pickerImageCacheDir.equals(other2.pickerImageCacheDir)) return false;
				if (pickerImageCacheMegs != other2.pickerImageCacheMegs) return false;
				if (!uiImageCacheDir.equals(other2.uiImageCacheDir)) return false;
				if (uiImageCacheMegs != other2.uiImageCacheMegs) return false;
				return true;
			}

			/**
			 * String terms add their hashCode and int sizes add their value directly. For example,
			 * a zero size adds nothing beyond the multiply.
			 */
			@Override
			public int hashCode() {
				int hash = avatarImageCacheDir.hashCode();
				hash = (hash * 31) + avatarImageCacheMegs;
				hash = (hash * 31) + imageCacheDir.hashCode();
				hash = (hash * 31) + imageCacheMegs;
				hash = (hash * 31) + pickerImageCacheDir.hashCode();
				hash = (hash * 31) + pickerImageCacheMegs;
				hash = (hash * 31) + uiImageCacheDir.hashCode();
				hash = (hash * 31) + uiImageCacheMegs;
				return hash;
			}

			@Override
			public String toString() {
				return new StringBuilder()
					.append("Caching(")
					.append("avatarImageCacheDir=").append(avatarImageCacheDir).append(", ")
					.append("avatarImageCacheMegs=").append(avatarImageCacheMegs).append(", ")
					.append("imageCacheDir=").append(imageCacheDir).append(", ")
					.append("imageCacheMegs=").append(imageCacheMegs).append(", ")
					.append("pickerImageCacheDir=").append(pickerImageCacheDir).append(", ")
					.append("pickerImageCacheMegs=").append(pickerImageCacheMegs).append(", ")
					.append("uiImageCacheDir=").append(uiImageCacheDir).append(", ")
					.append("uiImageCacheMegs=").append(uiImageCacheMegs)
					.append(")")
					.toString();
			}
		}

		/**
		 * An ordered list of HttpsUrl backgrounds. DEFAULT holds an empty list.
		 */
		public static final class LobbyBackgroundConfig implements Parcelable {
			public static final LobbyBackgroundConfig DEFAULT;

			static {
				new LobbyBackgroundConfig(CollectionsKt.emptyList());
				// DEFAULT wraps an empty list, so it parcels as a single 0 count.
				DEFAULT = new LobbyBackgroundConfig(CollectionsKt.emptyList());
			}

			public final List<HttpsUrl> backgrounds;

			public LobbyBackgroundConfig(List<HttpsUrl> backgrounds) {
				this.backgrounds = backgrounds;
			}

			@Override
			public int describeContents() {
				return 0;
			}

			/**
			 * Writes the list size, then each element's value string. The reader rebuilds HttpsUrl
			 * objects from those strings.
			 */
			@Override
			public void writeToParcel(Parcel out, int flags) {
				out.writeInt(backgrounds.size()); Iterator<HttpsUrl> it = backgrounds.iterator();
				while (it.hasNext()) {
					HttpsUrl el = (HttpsUrl) it.next();
					out.writeString(el.value);
				}
			}

			public static final Creator<LobbyBackgroundConfig> CREATOR = new Creator<LobbyBackgroundConfig>() {
				@Override
				public LobbyBackgroundConfig createFromParcel(Parcel parcel) {
					// The count doubles as the ArrayList capacity. A negative count makes the
					// ArrayList constructor throw IllegalArgumentException.
					int backgroundsCount = parcel.readInt();
					List<HttpsUrl> backgrounds = new ArrayList<>(backgroundsCount);
					int i = 0;
					// i takes whatever readListItem returns, given HttpsUrl.CREATOR, the parcel,
					// the list, the current index and a step of 1. The loop ends only when i
					// equals the count exactly.
					while (i != backgroundsCount) {
						i = ParcelListHelper.readListItem(HttpsUrl.CREATOR, parcel, backgrounds, i, 1);
					}
					return new LobbyBackgroundConfig(backgrounds);
				}

				@Override
				public LobbyBackgroundConfig[] newArray(int size) {
					return new LobbyBackgroundConfig[size];
				}
			};

			/**
			 * List.equals is order-sensitive, so the same backgrounds in a different order compare
			 * unequal.
			 */
			@Override
			public boolean equals(Object other) {
				if (this == other) return true;
				if (!(other instanceof LobbyBackgroundConfig)) return false;
				LobbyBackgroundConfig other2 = (LobbyBackgroundConfig) other;
				if (!backgrounds.equals(other2.backgrounds)) return false;
				return true;
			}

			@Override
			public int hashCode() {
				// The hash is exactly the list's hash. UiConfig.hashCode relies on this value
				// directly.
				int hash = backgrounds.hashCode();
				return hash;
			}

			@Override
			public String toString() {
				return new StringBuilder()
					.append("LobbyBackgroundConfig(")
					.append("backgrounds=").append(backgrounds)
					.append(")")
					.toString();
			}
		}

		/**
		 * Eight optional sound URL strings, any of which may be null. Each is parcelled behind its
		 * own presence int and null-checked in equals, hashCode and toString.
		 */
		public static final class SoundEffectsConfig implements Parcelable {
			public final String inviteReceived;
			public final String messageReceived;
			public final String roomAddItem;
			public final String roomJoin;
			public final String roomLeave;
			public final String roomMessage;
			public final String roomTrash;
			public final String roomWaitlist;

			public SoundEffectsConfig(
				String inviteReceived,
				String messageReceived,
				String roomAddItem,
				String roomJoin,
				String roomLeave,
				String roomMessage,
				String roomTrash,
				String roomWaitlist
			) {
				this.inviteReceived = inviteReceived;
				this.messageReceived = messageReceived;
				this.roomAddItem = roomAddItem;
				this.roomJoin = roomJoin;
				this.roomLeave = roomLeave;
				this.roomMessage = roomMessage;
				this.roomTrash = roomTrash;
				this.roomWaitlist = roomWaitlist;
			}

			@Override
			public int describeContents() {
				return 0;
			}

			/**
			 * Each field is written as 0 when null, or as 1 followed by the string. Example: if
			 * only roomJoin is set, the output is 0, 0, 0, 1, roomJoin, 0, 0, 0.
			 */
			@Override
			public void writeToParcel(Parcel out, int flags) {
				if (inviteReceived == null) {
					out.writeInt(0);
				} else {
					out.writeInt(1);
					out.writeString(inviteReceived);
				}
				if (messageReceived == null) {
					out.writeInt(0);
				} else {
					out.writeInt(1);
					out.writeString(messageReceived);
				}
				if (roomAddItem == null) {
					out.writeInt(0);
				} else {
					out.writeInt(1);
					out.writeString(roomAddItem);
				}
				if (roomJoin == null) {
					out.writeInt(0);
				} else {
					out.writeInt(1);
					out.writeString(roomJoin);
				}
				if (roomLeave == null) {
					out.writeInt(0);
				} else {
					out.writeInt(1);
					out.writeString(roomLeave);
				}
				if (roomMessage == null) {
					out.writeInt(0);
				} else {
					out.writeInt(1);
					out.writeString(roomMessage);
				}
				if (roomTrash == null) {
					out.writeInt(0);
				} else {
					out.writeInt(1);
					out.writeString(roomTrash);
				}
				if (roomWaitlist == null) {
					out.writeInt(0);
				} else {
					out.writeInt(1);
					out.writeString(roomWaitlist);
				}
			}

			/**
			 * For each of the eight fields in write order, it reads the flag. Zero gives null;
			 * non-zero decodes the next value through HttpsUrl.CREATOR and keeps its value string.
			 */
			public static final Creator<SoundEffectsConfig> CREATOR = new Creator<SoundEffectsConfig>() {
				@Override
				public SoundEffectsConfig createFromParcel(Parcel parcel) {
					String inviteReceived;
					if (parcel.readInt() != 0) {
						HttpsUrl inviteReceived2 = HttpsUrl.CREATOR.createFromParcel(parcel);
						inviteReceived = inviteReceived2.value;
					} else {
						inviteReceived = null;
					}
					String messageReceived;
					if (parcel.readInt() != 0) {
						HttpsUrl messageReceived2 = HttpsUrl.CREATOR.createFromParcel(parcel);
						messageReceived = messageReceived2.value;
					} else {
						messageReceived = null;
					}
					String roomAddItem;
					if (parcel.readInt() != 0) {
						HttpsUrl roomAddItem2 = HttpsUrl.CREATOR.createFromParcel(parcel);
						roomAddItem = roomAddItem2.value;
					} else {
						roomAddItem = null;
					}
					String roomJoin;
					if (parcel.readInt() != 0) {
						HttpsUrl roomJoin2 = HttpsUrl.CREATOR.createFromParcel(parcel);
						roomJoin = roomJoin2.value;
					} else {
						roomJoin = null;
					}
					String roomLeave;
					if (parcel.readInt() != 0) {
						HttpsUrl roomLeave2 = HttpsUrl.CREATOR.createFromParcel(parcel);
						roomLeave = roomLeave2.value;
					} else {
						roomLeave = null;
					}
					String roomMessage;
					if (parcel.readInt() != 0) {
						HttpsUrl roomMessage2 = HttpsUrl.CREATOR.createFromParcel(parcel);
						roomMessage = roomMessage2.value;
					} else {
						roomMessage = null;
					}
					String roomTrash;
					if (parcel.readInt() != 0) {
						HttpsUrl roomTrash2 = HttpsUrl.CREATOR.createFromParcel(parcel);
						roomTrash = roomTrash2.value;
					} else {
						roomTrash = null;
					}
					String roomWaitlist;
					if (parcel.readInt() != 0) {
						HttpsUrl roomWaitlist2 = HttpsUrl.CREATOR.createFromParcel(parcel);
						roomWaitlist = roomWaitlist2.value;
					} else {
						roomWaitlist = null;
					}
					return new SoundEffectsConfig(
						inviteReceived,
						messageReceived,
						roomAddItem,
						roomJoin,
						roomLeave,
						roomMessage,
						roomTrash,
						roomWaitlist
					);
				}

				@Override
				public SoundEffectsConfig[] newArray(int size) {
					return new SoundEffectsConfig[size];
				}
			};

			/**
			 * Per field, both null is equal and exactly one null is unequal; otherwise
			 * String.equals decides.
			 */
			@Override
			public boolean equals(Object other) {
				if (this == other) return true;
				if (!(other instanceof SoundEffectsConfig)) return false;
				SoundEffectsConfig other2 = (SoundEffectsConfig) other;
				if (inviteReceived == null) {
					if (other2.inviteReceived != null) return false;
				} else if (!inviteReceived.equals(other2.inviteReceived)) return false;
				if (messageReceived == null) {
					if (other2.messageReceived != null) return false;
				} else if (!messageReceived.equals(other2.messageReceived)) return false;
				if (roomAddItem == null) {
					if (other2.roomAddItem != null) return false;
				} else if (!roomAddItem.equals(other2.roomAddItem)) return false;
				if (roomJoin == null) {
					if (other2.roomJoin != null) return false;
				} else if (!roomJoin.equals(other2.roomJoin)) return false;
				if (roomLeave == null) {
					if (other2.roomLeave != null) return false;
				} else if (!roomLeave.equals(other2.roomLeave)) return false;
				if (roomMessage == null) {
					if (other2.roomMessage != null) return false;
				} else if (!roomMessage.equals(other2.roomMessage)) return false;
				if (roomTrash == null) {
					if (other2.roomTrash != null) return false;
				} else if (!roomTrash.equals(other2.roomTrash)) return false;
				if (roomWaitlist == null) {
					if (other2.roomWaitlist != null) return false;
				} else if (!roomWaitlist.equals(other2.roomWaitlist)) return false;
				return true;
			}

			/**
			 * Starts from 0 and adds 0 for each null field. With all eight null the hash is 0;
			 * with only inviteReceived set it is that string's hash times 31 to the seventh power,
			 * wrapped to int.
			 */
			@Override
			public int hashCode() {
				int hash = 0;
				hash = (hash * 31) + (inviteReceived == null ? 0 : inviteReceived.hashCode());
				hash = (hash * 31) + (messageReceived == null ? 0 : messageReceived.hashCode());
				hash = (hash * 31) + (roomAddItem == null ? 0 : roomAddItem.hashCode());
				hash = (hash * 31) + (roomJoin == null ? 0 : roomJoin.hashCode());
				hash = (hash * 31) + (roomLeave == null ? 0 : roomLeave.hashCode());
				hash = (hash * 31) + (roomMessage == null ? 0 : roomMessage.hashCode());
				hash = (hash * 31) + (roomTrash == null ? 0 : roomTrash.hashCode());
				hash = (hash * 31) + (roomWaitlist == null ? 0 : roomWaitlist.hashCode());
				return hash;
			}

			/**
			 * Each field prints as "null" when absent, or as its HttpsUrl.toDisplayString form
			 * when present.
			 */
			@Override
			public String toString() {
				String inviteReceived2;
				if (inviteReceived == null) {
					inviteReceived2 = "null";
				} else {
					inviteReceived2 = HttpsUrl.toDisplayString(inviteReceived);
				}
				String messageReceived2;
				if (messageReceived == null) {
					messageReceived2 = "null";
				} else {
					messageReceived2 = HttpsUrl.toDisplayString(messageReceived);
				}
				String roomAddItem2;
				if (roomAddItem == null) {
					roomAddItem2 = "null";
				} else {
					roomAddItem2 = HttpsUrl.toDisplayString(roomAddItem);
				}
				String roomJoin2;
				if (roomJoin == null) {
					roomJoin2 = "null";
				} else {
					roomJoin2 = HttpsUrl.toDisplayString(roomJoin);
				}
				String roomLeave2;
				if (roomLeave == null) {
					roomLeave2 = "null";
				} else {
					roomLeave2 = HttpsUrl.toDisplayString(roomLeave);
				}
				String roomMessage2;
				if (roomMessage == null) {
					roomMessage2 = "null";
				} else {
					roomMessage2 = HttpsUrl.toDisplayString(roomMessage);
				}
				String roomTrash2;
				if (roomTrash == null) {
					roomTrash2 = "null";
				} else {
					roomTrash2 = HttpsUrl.toDisplayString(roomTrash);
				}
				String roomWaitlist2;
				if (roomWaitlist == null) {
					roomWaitlist2 = "null";
				} else {
					roomWaitlist2 = HttpsUrl.toDisplayString(roomWaitlist);
				}
				return new StringBuilder()
					.append("SoundEffectsConfig(")
					.append("inviteReceived=").append(inviteReceived2).append(", ")
					.append("messageReceived=").append(messageReceived2).append(", ")
					.append("roomAddItem=").append(roomAddItem2).append(", ")
					.append("roomJoin=").append(roomJoin2).append(", ")
					.append("roomLeave=").append(roomLeave2).append(", ")
					.append("roomMessage=").append(roomMessage2).append(", ")
					.append("roomTrash=").append(roomTrash2).append(", ")
					.append("roomWaitlist=").append(roomWaitlist2)
					.append(")")
					.toString();
			}
		}

		public final Assets assets;
		public final Caching caching;
		/**
		 * A nested LobbyBackgroundConfig. equals compares it through its own equals, while
		 * hashCode reads its backgrounds list directly.
		 */
		public final LobbyBackgroundConfig lobbyBackgroundConfigDefault;
		public final String newbieRoomId;
		public final String onboardingRoomId;
		public final String mediaPlayerPath;
		public final SoundEffectsConfig soundEffectsConfigDefault;
		public final String websiteUrl;
		/**
		 * Plain int, parcelled last in writeToParcel. copy sets it to 0 when bit 256 of the mask
		 * is clear.
		 */
		public final int videoCountLimitDefault;

		public UiConfig(
			Assets assets,
			Caching caching,
			LobbyBackgroundConfig lobbyBackgroundConfigDefault,
			String newbieRoomId,
			String onboardingRoomId,
			String mediaPlayerPath,
			SoundEffectsConfig soundEffectsConfigDefault,
			String websiteUrl,
			int videoCountLimitDefault
		) {
			this.assets = assets;
			this.caching = caching;
			this.lobbyBackgroundConfigDefault = lobbyBackgroundConfigDefault;
			this.newbieRoomId = newbieRoomId;
			this.onboardingRoomId = onboardingRoomId;
			this.mediaPlayerPath = mediaPlayerPath;
			this.soundEffectsConfigDefault = soundEffectsConfigDefault;
			this.websiteUrl = websiteUrl;
			this.videoCountLimitDefault = videoCountLimitDefault;
		}

		// A set bit in mask keeps the corresponding field of c.
		public static UiConfig copy(
			UiConfig c,
			String onboardingRoomId,
			String mediaPlayerPath,
			String websiteUrl,
			int mask
		) {
			// Example: mask 335 (1|2|4|8|64|256) keeps assets, caching, lobby, newbieRoomId, sound
			// effects and the video limit from c, and takes onboardingRoomId, mediaPlayerPath and
			// websiteUrl from the arguments. With mask 511 every field comes from c and the three
			// string arguments are ignored.
			return new UiConfig(
				((mask & 1) != 0) ? c.assets : null,
				((mask & 2) != 0) ? c.caching : null,
				((mask & 4) != 0) ? c.lobbyBackgroundConfigDefault : null,
				((mask & 8) != 0) ? c.newbieRoomId : null,
				((mask & 16) != 0) ? c.onboardingRoomId : onboardingRoomId,
				((mask & 32) != 0) ? c.mediaPlayerPath : mediaPlayerPath,
				((mask & 64) != 0) ? c.soundEffectsConfigDefault : null,
				((mask & 128) != 0) ? c.websiteUrl : websiteUrl,
				((mask & 256) != 0) ? c.videoCountLimitDefault : 0
			);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Nested sections are written inline, followed by three strings, the sound section,
		 * websiteUrl and the int limit. CREATOR reads in exactly this order.
		 */
		@Override
		public void writeToParcel(Parcel out, int flags) {
			assets.writeToParcel(out, flags);
			caching.writeToParcel(out, flags);
			lobbyBackgroundConfigDefault.writeToParcel(out, flags);
			out.writeString(newbieRoomId);
			out.writeString(onboardingRoomId);
			out.writeString(mediaPlayerPath);
			soundEffectsConfigDefault.writeToParcel(out, flags);
			out.writeString(websiteUrl);
			out.writeInt(videoCountLimitDefault);
		}

		public static final Creator<UiConfig> CREATOR = new Creator<UiConfig>() {
			@Override
			public UiConfig createFromParcel(Parcel parcel) {
				Assets assets = Assets.CREATOR.createFromParcel(parcel);
				Caching caching = Caching.CREATOR.createFromParcel(parcel);
				LobbyBackgroundConfig lobbyBackgroundConfigDefault = LobbyBackgroundConfig.CREATOR.createFromParcel(parcel);
				// Both room ids are decoded through RoomId.CREATOR, keeping only their token
				// string.
				String newbieRoomId = RoomId.CREATOR.createFromParcel(parcel).token;
				String onboardingRoomId = RoomId.CREATOR.createFromParcel(parcel).token;
				// mediaPlayerPath is a plain string. websiteUrl, read two steps later, goes
				// through HttpsUrl.CREATOR, keeping its value.
				String mediaPlayerPath = parcel.readString();
				SoundEffectsConfig soundEffectsConfigDefault = SoundEffectsConfig.CREATOR.createFromParcel(parcel);
				String websiteUrl = HttpsUrl.CREATOR.createFromParcel(parcel).value;
				int videoCountLimitDefault = parcel.readInt();
				return new UiConfig(
					assets,
					caching,
					lobbyBackgroundConfigDefault,
					newbieRoomId,
					onboardingRoomId,
					mediaPlayerPath,
					soundEffectsConfigDefault,
					websiteUrl,
					videoCountLimitDefault
				);
			}

			@Override
			public UiConfig[] newArray(int size) {
				return new UiConfig[size];
			}
		};

		/**
		 * Nested sections are compared with their own equals, then the four strings, then the int
		 * limit, stopping at the first mismatch.
		 */
		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof UiConfig)) return false;
			UiConfig other2 = (UiConfig) other;
			if (!assets.equals(other2.assets)) return false;
			if (!caching.equals(other2.caching)) return false;
			if (!lobbyBackgroundConfigDefault.equals(other2.lobbyBackgroundConfigDefault)) return false;
			if (!newbieRoomId.equals(other2.newbieRoomId)) return false;
			if (!onboardingRoomId.equals(other2.onboardingRoomId)) return false;
			if (!mediaPlayerPath.equals(other2.mediaPlayerPath)) return false;
			if (!soundEffectsConfigDefault.equals(other2.soundEffectsConfigDefault)) return false;
			if (!websiteUrl.equals(other2.websiteUrl)) return false;
			if (videoCountLimitDefault != other2.videoCountLimitDefault) return false;
			return true;
		}

		@Override
		public int hashCode() {
			int hash = assets.hashCode();
			hash = (hash * 31) + caching.hashCode();
			// Adds the backgrounds list hash directly, which is the same number
			// LobbyBackgroundConfig.hashCode returns, so it stays consistent with equals.
			hash = (hash * 31) + lobbyBackgroundConfigDefault.backgrounds.hashCode();
			hash = (hash * 31) + newbieRoomId.hashCode();
			hash = (hash * 31) + onboardingRoomId.hashCode();
			hash = (hash * 31) + mediaPlayerPath.hashCode();
			hash = (hash * 31) + soundEffectsConfigDefault.hashCode();
			hash = (hash * 31) + websiteUrl.hashCode();
			hash = (hash * 31) + videoCountLimitDefault;
			return hash;
		}

		/**
		 * Room ids are printed through RoomId.format and the website URL through
		 * HttpsUrl.toDisplayString. Nested sections use their own toString.
		 */
		@Override
		public String toString() {
			String newbieRoomId2 = RoomId.format(newbieRoomId);
			String onboardingRoomId2 = RoomId.format(onboardingRoomId);
			String websiteUrl2 = HttpsUrl.toDisplayString(websiteUrl);
			return new StringBuilder()
				.append("UiConfig(")
				.append("assets=").append(assets).append(", ")
				.append("caching=").append(caching).append(", ")
				.append("lobbyBackgroundConfigDefault=").append(lobbyBackgroundConfigDefault).append(", ")
				.append("newbieRoomId=").append(newbieRoomId2).append(", ")
				.append("onboardingRoomId=").append(onboardingRoomId2).append(", ")
				.append("mediaPlayerPath=").append(mediaPlayerPath).append(", ")
				.append("soundEffectsConfigDefault=").append(soundEffectsConfigDefault).append(", ")
				.append("websiteUrl=").append(websiteUrl2).append(", ")
				.append("videoCountLimitDefault=").append(videoCountLimitDefault)
				.append(")")
				.toString();
		}
	}

	/**
	 * Real-time call settings: a retry count, five durations stored as raw longs, a server URL
	 * pattern, an ordered list of ICE servers, a demo room id, a test server string and default
	 * Stats thresholds.
	 */
	public static final class WebRtcConfig implements Parcelable {
		/**
		 * Zero count and durations, empty strings, an empty ICE server list and Stats.DEFAULT.
		 */
		public static final WebRtcConfig DEFAULT = new WebRtcConfig(
			0,
			0L,
			0L,
			0L,
			0L,
			0L,
			"",
			CollectionsKt.emptyList(),
			"",
			"",
			Stats.DEFAULT
		);

		public final int retryCount;
		public final long retryInterval;
		public final long pingInterval;
		public final long connectTimeout;
		public final long readTimeout;
		public final long statsUpdateInterval;
		public final String videoServerUrlPattern;
		public final List<IceServer> iceServers;
		public final String demoRoomId;
		public final String testServer;
		public final Stats statsDefault;

		public WebRtcConfig(
			int retryCount,
			long retryInterval,
			long pingInterval,
			long connectTimeout,
			long readTimeout,
			long statsUpdateInterval,
			String videoServerUrlPattern,
			List<IceServer> iceServers,
			String demoRoomId,
			String testServer,
			Stats statsDefault
		) {
			this.retryCount = retryCount;
			this.retryInterval = retryInterval;
			this.pingInterval = pingInterval;
			this.connectTimeout = connectTimeout;
			this.readTimeout = readTimeout;
			this.statsUpdateInterval = statsUpdateInterval;
			this.videoServerUrlPattern = videoServerUrlPattern;
			this.iceServers = iceServers;
			this.demoRoomId = demoRoomId;
			this.testServer = testServer;
			this.statsDefault = statsDefault;
		}

		/**
		 * One ICE server: a uri string plus an optional Credential. The credential is parcelled
		 * behind a presence int.
		 */
		public static final class IceServer implements Parcelable {
			/**
			 * A username and password pair, written and read as two plain strings in that order.
			 */
			public static final class Credential implements Parcelable {
				public final String username;
				public final String password;

				public Credential(String username, String password) {
					this.username = username;
					this.password = password;
				}

				@Override
				public int describeContents() {
					return 0;
				}

				@Override
				public void writeToParcel(Parcel out, int flags) {
					out.writeString(username);
					out.writeString(password);
				}

				public static final Creator<Credential> CREATOR = new Creator<Credential>() {
					@Override
					public Credential createFromParcel(Parcel parcel) {
						String username = parcel.readString();
						String password = parcel.readString();
						return new Credential(username, password);
					}

					@Override
					public Credential[] newArray(int size) {
						return new Credential[size];
					}
				};

				@Override
				public boolean equals(Object other) {
					if (this == other) return true;
					if (!(other instanceof Credential)) return false;
					Credential other2 = (Credential) other;
					// Both strings are compared with String.equals directly, so neither may be
					// null for equals or hashCode.
					if (!username.equals(other2.username)) return false;
					if (!password.equals(other2.password)) return false;
					return true;
				}

				@Override
				public int hashCode() {
					int hash = username.hashCode();
					hash = (hash * 31) + password.hashCode();
					return hash;
				}

				@Override
				public String toString() {
					return new StringBuilder()
						.append("Credential(")
						.append("username=").append(username).append(", ")
						.append("password=").append(password)
						.append(")")
						.toString();
				}
			}

			public final String uri;
			public final Credential credential;

			public IceServer(String uri, Credential credential) {
				this.uri = uri;
				this.credential = credential;
			}

			@Override
			public int describeContents() {
				return 0;
			}

			/**
			 * uri is written first. A null credential then adds a single 0; otherwise a 1 is
			 * followed by the two credential strings.
			 */
			@Override
			public void writeToParcel(Parcel out, int flags) {
				out.writeString(uri);
				if (credential == null) {
					out.writeInt(0);
				} else {
					out.writeInt(1);
					credential.writeToParcel(out, flags);
				}
			}

			public static final Creator<IceServer> CREATOR = new Creator<IceServer>() {
				@Override
				public IceServer createFromParcel(Parcel parcel) {
					String uri = parcel.readString();
					// A zero flag gives null; otherwise the next two strings become the
					// Credential.
					Credential credential = parcel.readInt() == 0 ? null : Credential.CREATOR.createFromParcel(parcel);
					return new IceServer(uri, credential);
				}

				@Override
				public IceServer[] newArray(int size) {
					return new IceServer[size];
				}
			};

			@Override
			public boolean equals(Object other) {
				if (this == other) return true;
				if (!(other instanceof IceServer)) return false;
				IceServer other2 = (IceServer) other;
				if (!uri.equals(other2.uri)) return false;
				// Objects.equals lets two servers without credentials compare equal. hashCode
				// likewise adds 0 for a null credential.
				if (!Objects.equals(credential, other2.credential)) return false;
				return true;
			}

			@Override
			public int hashCode() {
				int hash = uri.hashCode();
				hash = (hash * 31) + (credential == null ? 0 : credential.hashCode());
				return hash;
			}

			@Override
			public String toString() {
				return new StringBuilder()
					.append("IceServer(")
					.append("uri=").append(uri).append(", ")
					.append("credential=").append(credential)
					.append(")")
					.toString();
			}
		}

		/**
		 * Ten int thresholds and counts, outgoing first and incoming after. DEFAULT sets all ten
		 * to 0.
		 */
		public static final class Stats implements Parcelable {
			public static final Stats DEFAULT = new Stats(
				0,
				0,
				0,
				0,
				0,
				0,
				0,
				0,
				0,
				0
			);

			public final int outCriticalVideoBitrate;
			public final int outCriticalVideoFps;
			public final int outPoorVideoBitrate;
			public final int outPoorVideoFps;
			public final int outRunningAverageCount;
			public final int inCriticalVideoBitrate;
			public final int inPoorVideoBitrate;
			public final int inCriticalAudioBitrate;
			public final int inPoorAudioBitrate;
			public final int inRunningAverageCount;

			public Stats(
				int outCriticalVideoBitrate,
				int outCriticalVideoFps,
				int outPoorVideoBitrate,
				int outPoorVideoFps,
				int outRunningAverageCount,
				int inCriticalVideoBitrate,
				int inPoorVideoBitrate,
				int inCriticalAudioBitrate,
				int inPoorAudioBitrate,
				int inRunningAverageCount
			) {
				this.outCriticalVideoBitrate = outCriticalVideoBitrate;
				this.outCriticalVideoFps = outCriticalVideoFps;
				this.outPoorVideoBitrate = outPoorVideoBitrate;
				this.outPoorVideoFps = outPoorVideoFps;
				this.outRunningAverageCount = outRunningAverageCount;
				this.inCriticalVideoBitrate = inCriticalVideoBitrate;
				this.inPoorVideoBitrate = inPoorVideoBitrate;
				this.inCriticalAudioBitrate = inCriticalAudioBitrate;
				this.inPoorAudioBitrate = inPoorAudioBitrate;
				this.inRunningAverageCount = inRunningAverageCount;
			}

			@Override
			public int describeContents() {
				return 0;
			}

			/**
			 * Ten ints in declaration order (five out* values, then five in* values), matching the
			 * readInt sequence in CREATOR.
			 */
			@Override
			public void writeToParcel(Parcel out, int flags) {
				out.writeInt(outCriticalVideoBitrate);
				out.writeInt(outCriticalVideoFps);
				out.writeInt(outPoorVideoBitrate);
				out.writeInt(outPoorVideoFps);
				out.writeInt(outRunningAverageCount);
				out.writeInt(inCriticalVideoBitrate);
				out.writeInt(inPoorVideoBitrate);
				out.writeInt(inCriticalAudioBitrate);
				out.writeInt(inPoorAudioBitrate);
				out.writeInt(inRunningAverageCount);
			}

			public static final Creator<Stats> CREATOR = new Creator<Stats>() {
				@Override
				public Stats createFromParcel(Parcel parcel) {
					int outCriticalVideoBitrate = parcel.readInt();
					int outCriticalVideoFps = parcel.readInt();
					int outPoorVideoBitrate = parcel.readInt();
					int outPoorVideoFps = parcel.readInt();
					int outRunningAverageCount = parcel.readInt();
					int inCriticalVideoBitrate = parcel.readInt();
					int inPoorVideoBitrate = parcel.readInt();
					int inCriticalAudioBitrate = parcel.readInt();
					int inPoorAudioBitrate = parcel.readInt();
					int inRunningAverageCount = parcel.readInt();
					return new Stats(
						outCriticalVideoBitrate,
						outCriticalVideoFps,
						outPoorVideoBitrate,
						outPoorVideoFps,
						outRunningAverageCount,
						inCriticalVideoBitrate,
						inPoorVideoBitrate,
						inCriticalAudioBitrate,
						inPoorAudioBitrate,
						inRunningAverageCount
					);
				}

				@Override
				public Stats[] newArray(int size) {
					return new Stats[size];
				}
			};

			@Override
			public boolean equals(Object other) {
				if (this == other) return true;
				if (!(other instanceof Stats)) return false;
				Stats other2 = (Stats) other;
				if (outCriticalVideoBitrate != other2.outCriticalVideoBitrate) return false;
				if (outCriticalVideoFps != other2.outCriticalVideoFps) return false;
				if (outPoorVideoBitrate != other2.outPoorVideoBitrate) return false;
				if (outPoorVideoFps != other2.outPoorVideoFps) return false;
				if (outRunningAverageCount != other2.outRunningAverageCount) return false;
				if (inCriticalVideoBitrate != other2.inCriticalVideoBitrate) return false;
				if (inPoorVideoBitrate != other2.inPoorVideoBitrate) return false;
				if (inCriticalAudioBitrate != other2.inCriticalAudioBitrate) return false;
				if (inPoorAudioBitrate != other2.inPoorAudioBitrate) return false;
				if (inRunningAverageCount != other2.inRunningAverageCount) return false;
				return true;
			}

			@Override
			public int hashCode() {
				// With all ten values 0, as in DEFAULT, the hash is 0. With only
				// inRunningAverageCount set to 3, it is 3.
				int hash = outCriticalVideoBitrate;
				hash = (hash * 31) + outCriticalVideoFps;
				hash = (hash * 31) + outPoorVideoBitrate;
				hash = (hash * 31) + outPoorVideoFps;
				hash = (hash * 31) + outRunningAverageCount;
				hash = (hash * 31) + inCriticalVideoBitrate;
				hash = (hash * 31) + inPoorVideoBitrate;
				hash = (hash * 31) + inCriticalAudioBitrate;
				hash = (hash * 31) + inPoorAudioBitrate;
				hash = (hash * 31) + inRunningAverageCount;
				return hash;
			}

			@Override
			public String toString() {
				return new StringBuilder()
					.append("Stats(")
					.append("outCriticalVideoBitrate=").append(outCriticalVideoBitrate).append(", ")
					.append("outCriticalVideoFps=").append(outCriticalVideoFps).append(", ")
					.append("outPoorVideoBitrate=").append(outPoorVideoBitrate).append(", ")
					.append("outPoorVideoFps=").append(outPoorVideoFps).append(", ")
					.append("outRunningAverageCount=").append(outRunningAverageCount).append(", ")
					.append("inCriticalVideoBitrate=").append(inCriticalVideoBitrate).append(", ")
					.append("inPoorVideoBitrate=").append(inPoorVideoBitrate).append(", ")
					.append("inCriticalAudioBitrate=").append(inCriticalAudioBitrate).append(", ")
					.append("inPoorAudioBitrate=").append(inPoorAudioBitrate).append(", ")
					.append("inRunningAverageCount=").append(inRunningAverageCount)
					.append(")")
					.toString();
			}
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Durations are boxed through DurationValue.box and written with DurationParceling.write.
		 * The reader takes each back with DurationParceling.read(...).rawValue at the same
		 * position.
		 */
		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeInt(retryCount);
			DurationParceling.write(DurationValue.box(retryInterval), out);
			DurationParceling.write(DurationValue.box(pingInterval), out);
			DurationParceling.write(DurationValue.box(connectTimeout), out);
			DurationParceling.write(DurationValue.box(readTimeout), out);
			DurationParceling.write(DurationValue.box(statsUpdateInterval), out);
			out.writeString(videoServerUrlPattern);
			// Writes the list size, then each IceServer inline through its own writeToParcel, with
			// no separators.
			out.writeInt(iceServers.size()); Iterator<IceServer> it = iceServers.iterator();
			while (it.hasNext()) {
				IceServer el = (IceServer) it.next();
				el.writeToParcel(out, flags);
			}
			out.writeString(demoRoomId);
			out.writeString(testServer);
			statsDefault.writeToParcel(out, flags);
		}

		public static final Creator<WebRtcConfig> CREATOR = new Creator<WebRtcConfig>() {
			@Override
			public WebRtcConfig createFromParcel(Parcel parcel) {
				int retryCount = parcel.readInt();
				long retryInterval = DurationParceling.read(parcel).rawValue;
				long pingInterval = DurationParceling.read(parcel).rawValue;
				long connectTimeout = DurationParceling.read(parcel).rawValue;
				long readTimeout = DurationParceling.read(parcel).rawValue;
				long statsUpdateInterval = DurationParceling.read(parcel).rawValue;
				String videoServerUrlPattern = parcel.readString();
				// The count sets the ArrayList capacity, so a negative count throws
				// IllegalArgumentException before anything is read.
				int iceServersCount = parcel.readInt();
				List<IceServer> iceServers = new ArrayList<>(iceServersCount);
				int i = 0;
				// As in LobbyBackgroundConfig, i takes readListItem's return value with step 1,
				// and the loop exits only when i equals the count exactly.
				while (i != iceServersCount) {
					i = ParcelListHelper.readListItem(IceServer.CREATOR, parcel, iceServers, i, 1);
				}
				// demoRoomId is decoded through RoomId.CREATOR, keeping its token. testServer is
				// decoded through VideoServer.CREATOR, keeping its value. Both are written as
				// plain strings.
				String demoRoomId = RoomId.CREATOR.createFromParcel(parcel).token;
				String testServer = VideoServer.CREATOR.createFromParcel(parcel).value;
				Stats statsDefault = Stats.CREATOR.createFromParcel(parcel);
				return new WebRtcConfig(
					retryCount,
					retryInterval,
					pingInterval,
					connectTimeout,
					readTimeout,
					statsUpdateInterval,
					videoServerUrlPattern,
					iceServers,
					demoRoomId,
					testServer,
					statsDefault
				);
			}

			@Override
			public WebRtcConfig[] newArray(int size) {
				return new WebRtcConfig[size];
			}
		};

		/**
		 * Durations are compared with DurationValue.areEqual, and the ICE server list with
		 * order-sensitive List.equals. The other fields use == or equals directly.
		 */
		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof WebRtcConfig)) return false;
			WebRtcConfig other2 = (WebRtcConfig) other;
			if (retryCount != other2.retryCount) return false;
			if (!DurationValue.areEqual(retryInterval, other2.retryInterval)) return false;
			if (!DurationValue.areEqual(pingInterval, other2.pingInterval)) return false;
			if (!DurationValue.areEqual(connectTimeout, other2.connectTimeout)) return false;
			if (!DurationValue.areEqual(readTimeout, other2.readTimeout)) return false;
			if (!DurationValue.areEqual(statsUpdateInterval, other2.statsUpdateInterval)) return false;
			if (!videoServerUrlPattern.equals(other2.videoServerUrlPattern)) return false;
			if (!iceServers.equals(other2.iceServers)) return false;
			if (!demoRoomId.equals(other2.demoRoomId)) return false;
			if (!testServer.equals(other2.testServer)) return false;
			if (!statsDefault.equals(other2.statsDefault)) return false;
			return true;
		}

		/**
		 * A 31-multiply fold seeded with retryCount, using DurationValue.hashOf for the five
		 * durations and the list's order-sensitive hash for iceServers.
		 */
		@Override
		public int hashCode() {
			int hash = retryCount;
			hash = (hash * 31) + DurationValue.hashOf(retryInterval);
			hash = (hash * 31) + DurationValue.hashOf(pingInterval);
			hash = (hash * 31) + DurationValue.hashOf(connectTimeout);
			hash = (hash * 31) + DurationValue.hashOf(readTimeout);
			hash = (hash * 31) + DurationValue.hashOf(statsUpdateInterval);
			hash = (hash * 31) + videoServerUrlPattern.hashCode();
			hash = (hash * 31) + iceServers.hashCode();
			hash = (hash * 31) + demoRoomId.hashCode();
			hash = (hash * 31) + testServer.hashCode();
			hash = (hash * 31) + statsDefault.hashCode();
			return hash;
		}

		/**
		 * Durations are printed through DurationValue.format, demoRoomId through RoomId.format,
		 * and testServer wrapped by hand as VideoServer(...). The list and Stats print through
		 * their own toString.
		 */
		@Override
		public String toString() {
			String retryInterval2 = DurationValue.format(retryInterval);
			String pingInterval2 = DurationValue.format(pingInterval);
			String connectTimeout2 = DurationValue.format(connectTimeout);
			String readTimeout2 = DurationValue.format(readTimeout);
			String statsUpdateInterval2 = DurationValue.format(statsUpdateInterval);
			String demoRoomId2 = RoomId.format(demoRoomId);
			String testServer2 = new StringBuilder("VideoServer(").append(testServer).append(")").toString();
			return new StringBuilder()
				.append("WebRtcConfig(")
				.append("retryCount=").append(retryCount).append(", ")
				.append("retryInterval=").append(retryInterval2).append(", ")
				.append("pingInterval=").append(pingInterval2).append(", ")
				.append("connectTimeout=").append(connectTimeout2).append(", ")
				.append("readTimeout=").append(readTimeout2).append(", ")
				.append("statsUpdateInterval=").append(statsUpdateInterval2).append(", ")
				.append("videoServerUrlPattern=").append(videoServerUrlPattern).append(", ")
				.append("iceServers=").append(iceServers).append(", ")
				.append("demoRoomId=").append(demoRoomId2).append(", ")
				.append("testServer=").append(testServer2).append(", ")
				.append("statsDefault=").append(statsDefault)
				.append(")")
				.toString();
		}
	}
}
