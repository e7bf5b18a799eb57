/*
 * Holds a set of JWT claims in an insertion-ordered map and renders it as JSON. The constructor
 * copies the given entries into the public claims map, and equals and hashCode compare that map by
 * content. toString walks the map, turning Date values into epoch seconds, normalising the aud
 * claim through getAudience and dropping null values, then passes the result to JsonUtils.toJson.
 * getAudience reads aud as a list of strings and reports a wrong shape as a ParseException rather
 * than a ClassCastException.
 */
package app.auth.jwt;

import format.JsonFormat;

import json.JsonConstants;
import json.JsonUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * JSON Web Token (JWT) claims set.
 */
public final class JwtClaims implements Serializable {
		
		public static final int MARKER;
		
	// Registered claim names
	
		static {
			MARKER = 0;
			final Set<String> registeredNames = new HashSet<>();
			registeredNames.add("iss");
			registeredNames.add("sub");
			registeredNames.add("aud");
			registeredNames.add("exp");
			registeredNames.add("nbf");
			registeredNames.add("iat");
			registeredNames.add("jti");
			Collections.unmodifiableSet(registeredNames);
		}
		
	// The simplified claims map
		public final LinkedHashMap<String, Object> claims = new LinkedHashMap<>();
		
	// Constructors
	
		/**
		 * Creates a new JSON Web Token (JWT) claims set from the specified map.
		 *
		 * @param claims The JWT claims.
		 */
		public JwtClaims(final LinkedHashMap<String, Object> claims) {
			// Copies the entries, so later changes to the caller's map do not reach this one; a
			// null map fails here with a NullPointerException.
			this.claims.putAll(claims);
		}
	
		@Override
		public boolean equals(final Object object)  {
			
			if (this == object)
				return true;
			
			if (!(object instanceof JwtClaims))
				return false;
			
			final JwtClaims that = (JwtClaims) object;
			
			// Map equality ignores iteration order, so two sets with the same claims in a
			// different order are equal.
			return Objects.equals(this.claims, that.claims);
		}
		
		@Override
		public int hashCode() { return Objects.hash(claims); }
		
		@Override
		public String toString() {
			
			final JsonFormat format = JsonUtils.FORMAT;
			
			final HashMap<String, Object> map = new HashMap<>();
			
			for (Map.Entry<String, Object> entry : claims.entrySet()) {
				
				// Dates are written as seconds since the epoch
				if (entry.getValue() instanceof Date) {
					final Date value = (Date) entry.getValue();
					// Integer division truncates, so a Date of 1500 ms is written as 1.
					map.put(entry.getKey(), value.getTime() / 1000L);
					continue;
				}
				
				if (AUD_CLAIM.equals(entry.getKey())) {
					
					final Object value = claims.get(AUD_CLAIM);
					
					List<String> audience;
					
					// A single string such as "a" is wrapped in a one-element list, which the size
					// check below turns back into the plain string "a".
					if (value instanceof String) {
						audience = Collections.singletonList((String) value);
					}
					else {
						try {
							// A non-list value such as a number makes getAudience throw; that case
							// and a null value both end as an empty list, so aud is then left out
							// of the output.
							audience = getAudience();
						} catch (ParseException e) {
							audience = null;
						}
						if (audience == null)
							audience = Collections.EMPTY_LIST;
					}
					
					if (audience != null && !audience.isEmpty()) {
						
						// A single audience is written as a plain string
						if (audience.size() == 1) {
							map.put(AUD_CLAIM, audience.get(0));
							continue;
						}
						
						final int arrayMode = JsonConstants.ARRAY_MODE;
						final ArrayList<String> audienceCopy = new ArrayList<>();
						// Two or more entries, e.g. ["a","b"], are copied into a new ArrayList and
						// written as a JSON array.
						audienceCopy.addAll(audience);
						map.put(AUD_CLAIM, audienceCopy);
					}
					continue;
				}
				
				if (entry.getValue() != null)
					map.put(entry.getKey(), entry.getValue());
			}
			return JsonUtils.toJson(map);
		}
		
	// Claims
		
		/**
		 * The 'aud' (audience) claim. Case-sensitive string.
		 */
		private static final String AUD_CLAIM = "aud";
		
		/**
		 * Gets the audience ('aud') claim list.
		 *
		 * @return The audience, {@code null} if not specified.
		 *
		 * @throws ParseException If audience value parsing failed.
		 */
		public final List<String> getAudience() throws ParseException {
			
			final String[] audArray;
			
			final List<String> audList;
			
			if (claims.get(AUD_CLAIM) == null) {
				audList = null;
			}
			else {
				try {
					// Only a value that is not a List fails here, because the element type is
					// erased and not checked by this cast.
					audList = (List<String>) claims.get(AUD_CLAIM);
					
				} catch (ClassCastException e) {
					
					throw new ParseException("The aud claim is not a list / JSON array", 0);
				}
			}
			if (audList == null) {
				audArray = null;
			}
			else {
				audArray = new String[audList.size()];
				
				try {
					for (int i=0; i<audArray.length; i++) {
						// Each element is cast to String on assignment, so a list such as [1]
						// fails here and surfaces as a ParseException.
						audArray[i] = audList.get(i);
					}
				} catch (ClassCastException e) {
					throw new ParseException("The aud claim is not a list / JSON array of strings", 0);
				}
			}
			// An empty list stays an empty unmodifiable list and is not turned into null.
			return audArray == null ? null : Collections.unmodifiableList(Arrays.asList(audArray));
		}
};
