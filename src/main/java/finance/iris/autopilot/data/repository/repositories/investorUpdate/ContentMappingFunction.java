/*
 * Turns content fragments into domain Content objects for the investor update repository, either
 * one at a time or as a list, depending on caseIndex. As a side effect, each Content produced is
 * written into the repository's contentById map under its content key, so mapping also fills that
 * shared cache. A later Content with the same key replaces the earlier entry.
 */
package finance.iris.autopilot.data.repository.repositories.investorUpdate;

import com.jalbeVo.fragment.ContentFragment;

import finance.iris.autopilot.domain.base.models.investorUpdate.Content;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Serves as a reusable mapping function for mapping {@link ContentFragment}s (or a list of
 * {@link ContentFragment}) to {@link Content} (or a list of {@link Content})
 */
public final class ContentMappingFunction implements Function1<Object, Object> {

    /**
     * 0 maps a single fragment that may be null; any other value maps a list of fragments.
     */
    public final int caseIndex;

    public final InvestorUpdateRepositoryImpl repository;

    public ContentMappingFunction(InvestorUpdateRepositoryImpl repository, int caseIndex) {
        this.caseIndex = caseIndex;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must match the case: a ContentFragment or null for 0, and a List of ContentFragment
        // otherwise, or the cast throws ClassCastException.
        switch (caseIndex) {
            case 0: {
                ContentFragment fragment;
                fragment = (ContentFragment) obj;
                // When we map the actual Content object, cache it in our implementation before returning
                Content it;
                if (fragment != null) {
                    it = repository.getInvestorUpdateMapper().toContent(fragment);
                    Map<Integer, Content> contentById = repository.getContentById();
                    Integer key = it.getContentKey();
                    contentById.put(key, it);

                } else {
                    // A null fragment maps to null and leaves the cache untouched.
                    it = null;

                }
                return it;
            }
            case 1: {
                ContentFragment fragment;
                Iterable fragments = (List) obj;
                // The input is a List, so collectionSizeOrDefault returns its size; for example, 3
                // fragments give an ArrayList with capacity 3, and 10 is only the fallback for
                // non-collections.
                Collection contents = new ArrayList(CollectionsKt.collectionSizeOrDefault(fragments, 10));
                for (Object item : fragments) {
                    fragment = (ContentFragment) item;
                    Content it = repository.getInvestorUpdateMapper().toContent(fragment);
                    Map<Integer, Content> contentById =  repository.getContentById();
                    Integer key = it.getContentKey();
                    contentById.put(key, it);
                    contents.add(it);
                }
                return contents;
            }
            // Behaves exactly like case 1, so any caseIndex other than 0 also maps a list and
            // caches each element.
            default: {
                ContentFragment fragment;
                Iterable fragments = (List) obj;
                Collection contents = new ArrayList(CollectionsKt.collectionSizeOrDefault(fragments, 10));
                for (Object item : fragments) {
                    fragment = (ContentFragment) item;
                    Content it = repository.getInvestorUpdateMapper().toContent(fragment);
                    Map<Integer, Content> contentById =  repository.getContentById();
                    Integer key = it.getContentKey();
                    contentById.put(key, it);
                    contents.add(it);
                }
                return contents;
            }
        }
    }
}
